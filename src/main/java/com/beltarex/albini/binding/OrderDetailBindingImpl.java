/*
 * Keeps a twelve-view order detail screen in step with an OrderViewModel. Each observable the view
 * model exposes is registered under a local id from 0 to 9. A change to one ORs its bit into
 * mDirtyFlags and asks for a rebind, and executeBindings then takes and clears the flags and
 * rewrites only the views whose masks meet them. The status label and its colour come from a chain
 * of derived bits above 0xfff, which executeBindings sets and tests in a fixed order, so the
 * status text and colour are settled by priority. Clicks on the tracking number view reach
 * handleClick through mCallback, and handleClick asks the view model to open the tracking link.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.orders.OrderDetail;
import com.beltarex.albini.ui.profile.order.OrderViewModel;
import com.beltarex.fabricbutler.R;

import app.ui.carousel.GenericAdapter;

/**
 * Binds one OrderViewModel to a twelve-view order detail layout and acts as the ClickHandler for
 * the tracking click. The local names keep the layout's expression names; they are read from
 * date (customerName), shippingPriceAmount (deliveryAddress), totalAmount (orderTotal),
 * trackingNumber (paymentMethod), trackingLink (orderDate) and vatAmount (shippingMethod). All view updates go through mDirtyFlags: bits 0x1 to 0x200 match observable
 * fields 0 to 9, 0x400 is the viewModel variable and 0x800 forces a full rebind.
 */
public class OrderDetailBindingImpl extends FragmentOrderDetailBinding implements com.beltarex.albini.listener.ItemClickListener.ClickHandler {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views, and it finds
     * all twelve views on its own.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The root FrameLayout is kept only so its tag can be cleared in the constructor; no value is
     * ever written to it.
     */
    private final android.widget.FrameLayout mboundView0;

    /**
     * Shows the order content, and its visibility is always the opposite of mboundView11, so
     * exactly one of the two is visible after a loading update.
     */
    private final android.widget.ScrollView mboundView1;

    /**
     * Receives the text of viewModel.vatAmount when the 0xd00 mask is dirty.
     */
    private final android.widget.TextView mboundView10;
    /**
     * Shown while viewModel.loading is true and hidden otherwise.
     */
    private final android.widget.ProgressBar mboundView11;

    /**
     * Receives viewModel.orderNumber.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Receives viewModel.date.
     */
    private final android.widget.TextView mboundView3;
    /**
     * Receives viewModel.shippingPriceAmount.
     */
    private final android.widget.TextView mboundView4;
    /**
     * Status label: its text and text colour are both derived from viewModel.orderStatus. Its
     * Resources and context also supply every status string and colour used below.
     */
    private final android.widget.TextView mboundView5;
    /**
     * Row whose visibility follows paymentMethodNotEmpty, which means whether
     * viewModel.trackingNumber holds text.
     */
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows viewModel.trackingNumber and carries mCallback, enabled by the tracking link state.
     */
    private final android.widget.TextView mboundView7;
    /**
     * List of the order's products, filled through GenericAdapter with the list_item_order_product
     * row layout.
     */
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    /**
     * Receives viewModel.totalAmount.
     */
    private final android.widget.TextView mboundView9;

    /**
     * Created once in the constructor and reattached to mboundView7 whenever the 0xc02 mask is
     * dirty, so it survives view model changes.
     */
    private final android.view.View.OnClickListener mCallback;

    /**
     * Written only inside synchronized(this), so setters on other threads and executeBindings do
     * not lose bits. The -1 start value is replaced by invalidateAll before the constructor
     * returns.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and returns an array of twelve slots indexed by binding position,
     * which the private constructor then casts slot by slot.
     */
    public OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves ten local observable ids for the base class, matching ids 0 to 9 used by
        // updateRegistration and onFieldChange; passing a smaller count would leave higher ids
        // without room.
        super(bindingComponent, root, 10
        );
        // Each cast must match the view type at that position in the layout, or construction fails
        // with a ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, which frees the tag once the view
        // is held in its field; the same step follows each view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback = new com.beltarex.albini.listener.ItemClickListener(this, 1);
        // Schedules the first full bind while mViewModel is still null, so every text is set to
        // null and the status label resolves to the saved text in grey.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2048L;
        }
        // Defers the work to executeBindings instead of updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // An object that is not an OrderViewModel fails here with a ClassCastException; null
            // passes through and clears the view model.
            setViewModel((com.beltarex.albini.ui.profile.order.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.beltarex.albini.ui.profile.order.OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every section mask, so the next pass rereads every observable of the
            // new view model. Through updateRegistration it also moves each listener off the old
            // view model's fields.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeliveryAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCustomerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.beltarex.albini.orders.OrderDetail.OrderProduct>) object, fieldId);
            case 7 :
                return onChangeViewModelPaymentMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShippingMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelOrderStatus((androidx.databinding.ObservableField<com.beltarex.albini.orders.OrderDetail.OrderDetailStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNumber, int fieldId) {
        // A fieldId of 0 reports that the whole observable changed, for example through
        // ObservableField.set. Other ids are refused so unrelated property events cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDate(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderDate, int fieldId) {
        // Bit 0x2 tracks viewModel.trackingLink. Its only effect is to enable or disable the click
        // on mboundView7; no text depends on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerName(androidx.databinding.ObservableField<java.lang.String> ViewModelCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both visibilities at once, the content view and the progress bar.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to GenericAdapter.setup being called again with the list held in
     * viewModel.items.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.beltarex.albini.orders.OrderDetail.OrderProduct> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethod(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingMethod(androidx.databinding.ObservableField<java.lang.String> ViewModelShippingMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStatus(androidx.databinding.ObservableField<com.beltarex.albini.orders.OrderDetail.OrderDetailStatus> ViewModelOrderStatus, int fieldId) {
        // Bit 0x200 reruns the whole status chain, text and colour together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands while views
            // are being written sets a fresh bit and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderViewModel viewModel = mViewModel;
        // Never assigned, so the label value is null whenever the status mask is clear; in that
        // case mboundView5 is not written at all.
        String noStatusText = null;
        boolean statusConfirmed;
        String deliveryAddress;
        String customerName;
        String orderNumber;
        String shippingMethod;
        int progressVisibility;
        int scrollVisibility;
        ObservableList<OrderDetail.OrderProduct> viewModelItems;
        boolean orderDateNotEmpty;
        ObservableField<OrderDetail.OrderDetailStatus> viewModelOrderStatus;
        String paymentMethod;
        OrderDetail.OrderDetailStatus orderStatus;
        boolean paymentMethodNotEmpty;
        String orderTotal;

        // Only bits up to 0x800 ever come from mDirtyFlags, so this branch is skipped only when
        // nothing is dirty. In that case every value is reset to null or false and no view is
        // touched.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Mask 0xc01 combines full rebind 0x800, view model change 0x400 and field 0 (0x1), so
            // the order number is reread in any of those three cases. Each section below follows
            // the same pattern with its own field bit.
            if ((dirtyFlags & 0xc01L) != 0L) {
                ObservableField<String> viewModelOrderNumber;
                if (viewModel != null) {
                    // read viewModel.orderNumber
                    viewModelOrderNumber = viewModel.orderNumber;
                } else {
                    viewModelOrderNumber = null;
                }
                // Registers the listener on the current observable under id 0 and drops any
                // previous one; with null, only the old listener is removed.
                updateRegistration(0, viewModelOrderNumber);
                if (viewModelOrderNumber != null) {
                    orderNumber = viewModelOrderNumber.get();
                } else {
                    orderNumber = null;
                }
            } else {
                orderNumber = null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableField<String> viewModelOrderDate;
                if (viewModel != null) {
                    // read viewModel.trackingLink
                    viewModelOrderDate = viewModel.trackingLink;
                } else {
                    viewModelOrderDate = null;
                }
                updateRegistration(1, viewModelOrderDate);
                String orderDate;
                if (viewModelOrderDate != null) {
                    orderDate = viewModelOrderDate.get();
                } else {
                    orderDate = null;
                }
                // read !viewModel.trackingLink.empty
                orderDateNotEmpty = !(orderDate != null ? orderDate.isEmpty() : false);
            } else {
                orderDateNotEmpty = false;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableField<String> viewModelDeliveryAddress;
                if (viewModel != null) {
                    // read viewModel.shippingPriceAmount
                    viewModelDeliveryAddress = viewModel.shippingPriceAmount;
                } else {
                    viewModelDeliveryAddress = null;
                }
                updateRegistration(2, viewModelDeliveryAddress);
                if (viewModelDeliveryAddress != null) {
                    deliveryAddress = viewModelDeliveryAddress.get();
                } else {
                    deliveryAddress = null;
                }
            } else {
                deliveryAddress = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                ObservableField<String> viewModelCustomerName;
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelCustomerName = viewModel.date;
                } else {
                    viewModelCustomerName = null;
                }
                updateRegistration(3, viewModelCustomerName);
                if (viewModelCustomerName != null) {
                    customerName = viewModelCustomerName.get();
                } else {
                    customerName = null;
                }
            } else {
                customerName = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableField<String> viewModelOrderTotal;
                if (viewModel != null) {
                    // read viewModel.totalAmount
                    viewModelOrderTotal = viewModel.totalAmount;
                } else {
                    viewModelOrderTotal = null;
                }
                updateRegistration(4, viewModelOrderTotal);
                if (viewModelOrderTotal != null) {
                    orderTotal = viewModelOrderTotal.get();
                } else {
                    orderTotal = null;
                }
            } else {
                orderTotal = null;
            }
            // Mask 0xc20 is full rebind, view model change or field 5 (loading).
            long loadingFlags = dirtyFlags & 0xc20L;
            if (loadingFlags != 0L) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(5, viewModelLoading);
                boolean loading;
                if (viewModelLoading != null) {
                    loading = viewModelLoading.get();
                } else {
                    // A missing view model or loading field is treated as not loading, which shows
                    // the content and hides the progress bar.
                    loading = false;
                }
                if (loadingFlags != 0L) {
                    if (loading) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x8000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x4000000L;
                    }
                }
                // the progress bar replaces the content while loading
                progressVisibility = loading ? View.VISIBLE : View.GONE;
                scrollVisibility = loading ? View.GONE : View.VISIBLE;
            } else {
                // Placeholder zeros; they are not applied, because the visibility writes below use
                // the same 0xc20 mask.
                scrollVisibility = 0;
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                } else {
                    viewModelItems = null;
                }
                // Only the list reference is registered and kept here; its contents are not read
                // in this method.
                updateRegistration(6, viewModelItems);
            } else {
                viewModelItems = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                ObservableField<String> viewModelPaymentMethod;
                if (viewModel != null) {
                    // read viewModel.trackingNumber
                    viewModelPaymentMethod = viewModel.trackingNumber;
                } else {
                    viewModelPaymentMethod = null;
                }
                updateRegistration(7, viewModelPaymentMethod);
                if (viewModelPaymentMethod != null) {
                    paymentMethod = viewModelPaymentMethod.get();
                } else {
                    paymentMethod = null;
                }
                // read !viewModel.trackingNumber.empty
                paymentMethodNotEmpty = !(paymentMethod != null ? paymentMethod.isEmpty() : false);
            } else {
                paymentMethod = null;
                paymentMethodNotEmpty = false;
            }
            // Mask 0xd00 is full rebind, view model change or field 8.
            if ((dirtyFlags & 0xd00L) != 0L) {
                ObservableField<String> viewModelShippingMethod;
                if (viewModel != null) {
                    // read viewModel.vatAmount
                    viewModelShippingMethod = viewModel.vatAmount;
                } else {
                    viewModelShippingMethod = null;
                }
                updateRegistration(8, viewModelShippingMethod);
                if (viewModelShippingMethod != null) {
                    shippingMethod = viewModelShippingMethod.get();
                } else {
                    shippingMethod = null;
                }
            } else {
                shippingMethod = null;
            }
            // Mask 0xe00 is full rebind, view model change or field 9 (orderStatus); every status
            // bit below starts from it.
            long statusFlags = dirtyFlags & 0xe00L;
            if (statusFlags != 0L) {
                if (viewModel != null) {
                    // read viewModel.orderStatus
                    viewModelOrderStatus = viewModel.orderStatus;
                } else {
                    viewModelOrderStatus = null;
                }
                updateRegistration(9, viewModelOrderStatus);
                if (viewModelOrderStatus != null) {
                    orderStatus = viewModelOrderStatus.get();
                } else {
                    orderStatus = null;
                }
                // Enum values are compared by reference, so a null status, for example with no
                // view model, is false here and in every later status test.
                statusConfirmed = orderStatus == OrderDetail.OrderDetailStatus.CONFIRMED;
                if (statusFlags != 0L) {
                    if (statusConfirmed) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000000L;
                    } else {
                        // When the status is not CONFIRMED, 0x10000 opens the deleted test and
                        // 0x40000000 opens the shipped test below; a CONFIRMED status skips both
                        // because green wins.
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000000L;
                    }
                }
            } else {
                statusConfirmed = false;
                viewModelOrderStatus = null;
                orderStatus = null;
            }
        } else {
            deliveryAddress = null;
            shippingMethod = null;
            orderNumber = null;
            paymentMethod = null;
            viewModelItems = null;
            customerName = null;
            orderTotal = null;
            viewModelOrderStatus = null;
            orderStatus = null;
            statusConfirmed = false;
            paymentMethodNotEmpty = false;
            orderDateNotEmpty = false;
            scrollVisibility = 0;
            progressVisibility = 0;
        }

        boolean statusDeleted;
        boolean statusShipped;
        // Runs only for a status other than CONFIRMED. It reads the status again through the same
        // registration id 9, which leaves the listener on the same field.
        if ((dirtyFlags & 0x40010000L) != 0L) {
            if (viewModel != null) {
                viewModelOrderStatus = viewModel.orderStatus;
            }
            updateRegistration(9, viewModelOrderStatus);
            if (viewModelOrderStatus != null) {
                orderStatus = viewModelOrderStatus.get();
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                // statusShipped feeds statusGreen below: SHIPPED is shown in green together with
                // CONFIRMED.
                statusShipped = orderStatus == OrderDetail.OrderDetailStatus.SHIPPED;
                if ((dirtyFlags & 0x400000000L) != 0L) {
                    if (statusShipped) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                statusShipped = false;
            }
            long notConfirmedFlags = dirtyFlags & 0x10000L;
            if (notConfirmedFlags != 0L) {
                // 0x200000000 marks DELETED and 0x100000000 marks not deleted. The later text
                // steps use the second bit to decide whether to test PROGRESS.
                statusDeleted = orderStatus == OrderDetail.OrderDetailStatus.DELETED;
                if (notConfirmedFlags != 0L) {
                    if (statusDeleted) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0L) {
                    if (statusDeleted) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                statusDeleted = false;
            }
        } else {
            statusShipped = false;
            statusDeleted = false;
        }

        long greenFlags = dirtyFlags & 0xe00L;
        boolean statusGreen;
        if (greenFlags != 0L) {
            // Green means CONFIRMED or SHIPPED. 0x200000 marks green, and 0x100000 marks not
            // green, which opens the cherry and yellow tests.
            if (statusConfirmed) {
                statusGreen = true;
            } else {
                statusGreen = statusShipped;
            }
            if (greenFlags != 0L) {
                if (statusGreen) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            statusGreen = false;
        }

        // Not green: the deleted test is repeated, and 0x1000000000 (not deleted) is set so the
        // DENIED test below can run.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (viewModel != null) {
                viewModelOrderStatus = viewModel.orderStatus;
            }
            updateRegistration(9, viewModelOrderStatus);
            if (viewModelOrderStatus != null) {
                orderStatus = viewModelOrderStatus.get();
            }
            statusDeleted = orderStatus == OrderDetail.OrderDetailStatus.DELETED;
            if ((dirtyFlags & 0x10000L) != 0L) {
                if (statusDeleted) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (statusDeleted) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        }

        boolean statusCherry;
        boolean statusProgress;
        // Enters when the status is not DELETED, reached through either bit 0x1000000000 or bit
        // 0x100000000.
        if ((dirtyFlags & 0x1100000000L) != 0L) {
            if (viewModel != null) {
                viewModelOrderStatus = viewModel.orderStatus;
            }
            updateRegistration(9, viewModelOrderStatus);
            if (viewModelOrderStatus != null) {
                orderStatus = viewModelOrderStatus.get();
            }
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                // DENIED is the second cherry case. For a DENIED order this sets statusCherry
                // before the yellow test is reached.
                statusCherry = orderStatus == OrderDetail.OrderDetailStatus.DENIED;
                if ((dirtyFlags & 0x4000L) != 0L) {
                    dirtyFlags |= statusCherry ? 0x20000000L : 0x10000000L;
                }
            } else {
                statusCherry = false;
            }
            long notDeletedFlags = dirtyFlags & 0x100000000L;
            if (notDeletedFlags != 0L) {
                statusProgress = orderStatus == OrderDetail.OrderDetailStatus.PROGRESS;
                if (notDeletedFlags != 0L) {
                    if (statusProgress) {
                        // 0x80000 marks PROGRESS and 0x40000 marks not PROGRESS, which opens the
                        // NOT_PAYED test.
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x1000000L) != 0L) {
                    dirtyFlags |= statusProgress ? 0x8000000000L : 0x4000000000L;
                }
            } else {
                statusProgress = false;
            }
        } else {
            statusCherry = false;
            statusProgress = false;
        }

        long cherryFlags = dirtyFlags & 0x100000L;
        if (cherryFlags != 0L) {
            // Cherry means DELETED or DENIED. 0x2000000 marks cherry, and 0x1000000 marks neither
            // green nor cherry, which leads to the yellow test.
            if (statusDeleted) {
                statusCherry = true;
            }
            if (cherryFlags != 0L) {
                if (statusCherry) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            statusCherry = false;
        }

        // Neither green nor cherry: PROGRESS is tested again here so the yellow choice has a value
        // even when the earlier block did not set one.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (viewModel != null) {
                viewModelOrderStatus = viewModel.orderStatus;
            }
            updateRegistration(9, viewModelOrderStatus);
            if (viewModelOrderStatus != null) {
                orderStatus = viewModelOrderStatus.get();
            }
            statusProgress = orderStatus == OrderDetail.OrderDetailStatus.PROGRESS;
            if ((dirtyFlags & 0x100000000L) != 0L) {
                if (statusProgress) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                dirtyFlags |= statusProgress ? 0x8000000000L : 0x4000000000L;
            }
        }

        boolean statusNotPayed;
        if ((dirtyFlags & 0x4000040000L) != 0L) {
            if (viewModel != null) {
                viewModelOrderStatus = viewModel.orderStatus;
            }
            updateRegistration(9, viewModelOrderStatus);
            if (viewModelOrderStatus != null) {
                orderStatus = viewModelOrderStatus.get();
            }
            // Reached only when the status is not PROGRESS. A not-NOT_PAYED result sets
            // 0x400000000, which opens the SHIPPED text test.
            statusNotPayed = orderStatus == OrderDetail.OrderDetailStatus.NOT_PAYED;
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (statusNotPayed) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        } else {
            statusNotPayed = false;
        }

        long yellowFlags = dirtyFlags & 0x1000000L;
        int statusColor;
        if (yellowFlags != 0L) {
            boolean statusYellow;
            if (statusProgress) {
                statusYellow = true;
            } else {
                statusYellow = statusNotPayed;
            }
            if (yellowFlags != 0L) {
                dirtyFlags |= statusYellow ? 0x2000L : 0x1000L;
            }
            int statusColorRes;
            // Yellow covers PROGRESS and NOT_PAYED; every other status left at this point,
            // including null, is greyish brown.
            if (statusYellow) {
                statusColorRes = R.color.golden_yellow;
            } else {
                statusColorRes = R.color.greyish_brown;
            }
            // Colours are resolved through mboundView5's context, so they follow that view's theme
            // and configuration.
            statusColor = getColorFromResource(mboundView5, statusColorRes);
        } else {
            statusColor = 0;
        }
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (statusCherry) {
                // Cherry replaces the colour for DELETED or DENIED. When the not-green bit is
                // clear the colour is reset to 0, which the green branch below then overrides.
                statusColor = getColorFromResource(mboundView5, R.color.cherry);
            }
        } else {
            statusColor = 0;
        }
        // Green takes priority over all other colours. Traced: SHIPPED gives grassy green, DENIED
        // gives cherry, NOT_PAYED gives golden yellow and null gives greyish brown.
        int statusTextColor = (dirtyFlags & 0xe00L) != 0L ? statusGreen ? getColorFromResource(mboundView5, R.color.grassy_green) : statusColor : 0;

        long notNotPayedFlags = dirtyFlags & 0x400000000L;
        if (notNotPayedFlags != 0L) {
            if (viewModel != null) {
                viewModelOrderStatus = viewModel.orderStatus;
            }
            updateRegistration(9, viewModelOrderStatus);
            if (viewModelOrderStatus != null) {
                orderStatus = viewModelOrderStatus.get();
            }
            // Reached only for a status that is not DELETED, PROGRESS or NOT_PAYED. 0x4000 then
            // marks not SHIPPED, which leads to the DENIED or saved text.
            statusShipped = orderStatus == OrderDetail.OrderDetailStatus.SHIPPED;
            if (notNotPayedFlags != 0L) {
                if (statusShipped) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }

        long notShippedFlags = dirtyFlags & 0x4000L;
        String statusText;
        if (notShippedFlags != 0L) {
            boolean statusDenied = orderStatus == OrderDetail.OrderDetailStatus.DENIED;
            if (notShippedFlags != 0L) {
                dirtyFlags |= statusDenied ? 0x20000000L : 0x10000000L;
            }
            // This is the lowest rung of the text chain: DENIED gives status_denied, and any
            // remaining status, including null, gives status_saved.
            statusText = mboundView5.getResources().getString(statusDenied ? R.string.status_denied : R.string.status_saved);
        } else {
            statusText = null;
        }
        // Each step from here either replaces the text when its status matches, or clears it when
        // its gate bit is unset. The last match wins, so the priority runs deleted, progress, not
        // payed, shipped, then denied or saved.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (statusShipped) {
                statusText = mboundView5.getResources().getString(R.string.status_shipped);
            }
        } else {
            statusText = null;
        }
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (statusNotPayed) {
                statusText = mboundView5.getResources().getString(R.string.status_not_payed);
            }
        } else {
            statusText = null;
        }
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if (statusProgress) {
                statusText = mboundView5.getResources().getString(R.string.status_progress);
            }
        } else {
            statusText = null;
        }
        // Traced for DELETED: the gates 0x4000, 0x400000000, 0x40000 and 0x100000000 are all
        // unset, so the text is null until this step sets status_deleted.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (statusDeleted) {
                statusText = mboundView5.getResources().getString(R.string.status_deleted);
            }
        } else {
            statusText = null;
        }
        long statusTextFlags = dirtyFlags & 0xe00L;
        // CONFIRMED overrides the whole chain, whose text is null for that status anyway because
        // the not-confirmed bits were never set.
        String statusLabel = statusTextFlags != 0L ? statusConfirmed ? mboundView5.getResources().getString(R.string.status_confirmed) : statusText : noStatusText;

        // From here on, each view is written only when its section mask meets the snapshot, so
        // unrelated views keep their current values.
        if ((0xc20L & dirtyFlags) != 0L) {
            this.mboundView1.setVisibility(scrollVisibility);
            this.mboundView11.setVisibility(progressVisibility);
        }
        if ((0xd00L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, shippingMethod);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, orderNumber);
        }
        if ((0xc08L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, customerName);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, deliveryAddress);
        }
        if (statusTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, statusLabel);
            this.mboundView5.setTextColor(statusTextColor);
        }
        if ((0xc80L & dirtyFlags) != 0L) {
            // The row around the tracking number depends on whether the number has text; with a
            // null number it counts as not empty.
            BindingAdapters.setVisibleOrHidden(this.mboundView6, paymentMethodNotEmpty, false);
            TextViewBindingAdapter.setText(this.mboundView7, paymentMethod);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            // The click listener on the tracking number (mboundView7) is enabled while a tracking
            // link is known (orderDateNotEmpty holds that), so it follows the link, not the number.
            ViewBindingAdapter.setOnClick(this.mboundView7, mCallback, orderDateNotEmpty);
        }
        if ((0xc40L & dirtyFlags) != 0L) {
            // The adapter receives the live ObservableList. Local id 6 only reports replacement of
            // the whole field, so item-level changes are left to GenericAdapter.
            GenericAdapter.setup(this.mboundView8, R.layout.list_item_order_product, viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            // Order total text; null while no view model is set.
            TextViewBindingAdapter.setText(this.mboundView9, orderTotal);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.beltarex.albini.ui.profile.order.OrderViewModel viewModel = mViewModel;

        // mViewModel is read once, so a concurrent setViewModel cannot swap it between the null
        // check and the call. A click before any view model is set does nothing, and neither
        // argument is used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openTrackingLink();
        }
    }
}
