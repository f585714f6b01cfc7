/*
 * Keeps a contact form's views in step with a ContactsViewModel. Nine observable fields of the
 * view model are registered in numbered slots. A change to any of them sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears the bits under the lock, re-reads
 * only the dirty fields, and pushes them into the edit texts, the layout errors, the save button
 * and the visibility of the scroll view, progress bar and group. Four InverseBindingListeners
 * carry typed text back into the view model, and a tap on the save button ends in handleClick,
 * which calls sendContact.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.contact.ContactsViewModel;
import com.beltarex.fabricbutler.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Concrete binding over FragmentContactsBinding. buttonSave, the three TextInputLayouts and
 * messageInput come from that superclass. Implementing ClickHandler lets ItemClickListener
 * route clicks to handleClick.
 */
public class AccountFormBinding extends FragmentContactsBinding
    implements ItemClickListener.ClickHandler {
  /**
   * Null tells mapBindings that this layout has no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that carry an id but no binding expression, keyed by id to their slot in the bindings
   * array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 12 to 14 come after the twelve tagged views in slots 0 to 11, so the array passed to
    // mapBindings needs 15 entries.
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.logo, 13);
    sViewsWithIds.put(R.id.header, 14);
  }

  /**
   * Views that only this class needs. Each one is taken from a fixed slot of the bindings array in
   * the private constructor.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  private final ScrollView scrollView;

  @NonNull
  private final Group group;

  @NonNull
  private final ProgressBar progressBar;

  @NonNull
  private final EditText nameEdit;

  @NonNull
  private final EditText emailEdit;

  @NonNull
  private final EditText phoneEdit;

  /**
   * One listener, created in the constructor with id 1 and attached to buttonSave on the initial
   * bind.
   */
  @NonNull
  private final View.OnClickListener clickListener;

  // Two-way binding: copies the edited text back into viewModel.getName()
  private InverseBindingListener nameInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelName = TextViewBindingAdapter.getTextString(AccountFormBinding.this.nameEdit);
            ContactsViewModel viewModel = AccountFormBinding.this.mViewModel;
            // While no view model is set, or getName() returns null, typed text is dropped and not
            // stored anywhere.
            if (viewModel != null) {
                ObservableField<String> viewModelNameGetter = viewModel.getName();
                if (viewModelNameGetter != null) {
                    // set() notifies slot 2, which marks the name block dirty; the rebind then
                    // calls setText, which skips text that has not changed, so the round trip does
                    // not reset the field.
                    viewModelNameGetter.set(viewModelName);
                }
            }
        }
    };
  // Two-way binding: copies the edited text back into viewModel.getCompany()
  private InverseBindingListener emailInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelEmail = TextViewBindingAdapter.getTextString(AccountFormBinding.this.emailEdit);
            ContactsViewModel viewModel = AccountFormBinding.this.mViewModel;
            if (viewModel != null) {
                // Text typed into emailEdit goes to the company field, the same field that
                // executeBindings writes back into emailEdit under mask 0x602.
                ObservableField<String> viewModelEmailGetter = viewModel.getCompany();
                if (viewModelEmailGetter != null) {
                    viewModelEmailGetter.set(viewModelEmail);
                }
            }
        }
    };
  // Two-way binding: copies the edited text back into viewModel.getEmail()
  private InverseBindingListener phoneInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelPhone = TextViewBindingAdapter.getTextString(AccountFormBinding.this.phoneEdit);
            ContactsViewModel viewModel = AccountFormBinding.this.mViewModel;
            if (viewModel != null) {
                // Text typed into phoneEdit goes to the email field, the same field that
                // executeBindings writes back into phoneEdit under mask 0x620.
                ObservableField<String> viewModelPhoneGetter = viewModel.getEmail();
                if (viewModelPhoneGetter != null) {
                    viewModelPhoneGetter.set(viewModelPhone);
                }
            }
        }
    };
  // Two-way binding: copies the edited text back into viewModel.getMessage()
  private InverseBindingListener messageInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelCode = TextViewBindingAdapter.getTextString(AccountFormBinding.this.messageInput);
            ContactsViewModel viewModel = AccountFormBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCodeGetter = viewModel.getMessage();
                if (viewModelCodeGetter != null) {
                    // Storing the message marks slot 0 dirty, so the next pass re-evaluates
                    // whether buttonSave is enabled.
                    viewModelCodeGetter.set(viewModelCode);
                }
            }
        }
    };
  // dirty flag: bits 0-8 are the observed fields, 0x200 the view model, 0x400 the initial bind
  private  long mDirtyFlags = -1;

  /**
   * mapBindings walks the inflated tree and fills a 15-slot array from binding tags and
   * sViewsWithIds. The private constructor then reads views out of that array by index.
   */
  public AccountFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
  }

  private AccountFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The 9 is the number of observable slots (0 to 8) used by updateRegistration and
    // onFieldChange. The other arguments are the superclass views taken from slots 9, 6, 2, 14, 4,
    // 13, 8 and 12.
    super(bindingComponent, view, 9, (Button) bindings[9], (TextInputLayout) bindings[6],
        (TextInputLayout) bindings[2], (TextView) bindings[14], (TextInputLayout) bindings[4],
        (ImageView) bindings[13], (EditText) bindings[8], (Toolbar) bindings[12]);
    // Clears the tags that mapBindings used to locate each bound view.
    this.buttonSave.setTag(null);
    this.emailLayout.setTag(null);
    this.nameLayout.setTag(null);
    this.companyLayout.setTag(null);
    this.root = (CoordinatorLayout) bindings[0];
    this.root.setTag(null);
    this.scrollView = (ScrollView) bindings[1];
    this.scrollView.setTag(null);
    this.group = (Group) bindings[10];
    this.group.setTag(null);
    this.progressBar = (ProgressBar) bindings[11];
    this.progressBar.setTag(null);
    this.nameEdit = (EditText) bindings[3];
    this.nameEdit.setTag(null);
    this.emailEdit = (EditText) bindings[5];
    this.emailEdit.setTag(null);
    this.phoneEdit = (EditText) bindings[7];
    this.phoneEdit.setTag(null);
    this.messageInput.setTag(null);
    // Links the root view to this binding, so that DataBindingUtil.getBinding can find it from the
    // view.
    setRootTag(view);
    // The id 1 given here is the index that handleClick later receives.
    this.clickListener = new ItemClickListener(this, 1);
    // Sets only the initial-bind bit and schedules a pass, so the first executeBindings attaches
    // the listeners and pushes every value.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The field starts at -1, so bindings are pending even before the constructor calls
        // invalidateAll.
        return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x400 rather than OR-ing it in. Every mask in executeBindings includes 0x400, so
        // this one bit is enough to force every block to run.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 message, 1 company, 2 name, 3
    // emailError, 4 nameError, 5 email, 6 guestSession, 7 companyError, 8 sending. Any other slot
    // returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeNameText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeEmailText((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangePhoneText((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeCodeText((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeHintText((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeErrorText((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeButtonText((ObservableField<String>) object, fieldId);
      case 8 :
        return onChangeSuccessFlag((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNameText(ObservableField<String> NameText, int fieldId) {
    // ObservableField.set reports fieldId 0 for a whole-value change. Returning true asks the
    // framework to rebind; any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmailText(ObservableField<String> EmailText, int fieldId) {
    // Same pattern as above; bit 0x2 re-runs the company block, which feeds emailEdit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePhoneText(ObservableField<String> PhoneText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCodeText(ObservableField<String> CodeText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHintText(ObservableField<String> HintText, int fieldId) {
    // Bit 0x10 re-runs the nameError block and nameLayout.setError.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorText(ObservableField<String> ErrorText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 re-runs the guestSession block and the group visibility.
   */
  private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeButtonText(ObservableField<String> ButtonText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSuccessFlag(ObservableBoolean SuccessFlag, int fieldId) {
    // Bit 0x100 re-runs the sending block and swaps the visibility of scrollView and progressBar.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 10 is the view model. Any other id returns false, telling the caller the
    // variable is not handled here.
    if (10 == variableId) {
      setViewModel((ContactsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ContactsViewModel ViewModel) {
    // The field is set before the dirty bit, so the pass that follows reads the new view model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x200 is part of every 0x6xx mask, so a new view model re-reads and re-registers all
        // nine fields. It does not set 0x400, so the listeners are not attached again.
        mDirtyFlags |= 0x200L;
    }
    // Tells property-change observers of this binding that variable 10 changed.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during the pass sets a fresh bit and causes another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ContactsViewModel viewModel = mViewModel;
    String viewModelMessage = null;
    boolean viewModelMessageNotEmpty = false;
    String viewModelCompany = null;
    String viewModelName = null;
    String viewModelEmailError = null;
    String viewModelNameError = null;
    String viewModelEmail = null;
    boolean viewModelGuestSession = false;
    String viewModelCompanyError = null;
    boolean viewModelSending = false;
    boolean viewModelNotSending = false;

    // 0x7ff covers all eleven bits: nine field bits, the view-model bit and the initial-bind bit.
    if ((dirtyFlags & 0x7ffL) != 0) {
        // Each block runs when its own bit, 0x200 or 0x400 is set. For example, 0x601 = 0x400 |
        // 0x200 | 0x1.
        if ((dirtyFlags & 0x601L) != 0) {
            ObservableField<String> messageField = null;
            if (viewModel != null) {
                messageField = viewModel.getMessage();
            }
            // Moves the slot-0 observer to the current field, or removes it when the field is
            // null, so a replaced view model stops driving this binding.
            updateRegistration(0, messageField);
            if (messageField != null) {
                viewModelMessage = messageField.get();
            }
            // A null message counts as length 0. For example, "Hi" gives 2 > 0 and the button is
            // enabled, while null or "" disables it.
            viewModelMessageNotEmpty = (viewModelMessage != null ? viewModelMessage.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ObservableField<String> companyField = null;
            if (viewModel != null) {
                companyField = viewModel.getCompany();
            }
            updateRegistration(1, companyField);
            if (companyField != null) {
                viewModelCompany = companyField.get();
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ObservableField<String> nameField = null;
            if (viewModel != null) {
                nameField = viewModel.getName();
            }
            updateRegistration(2, nameField);
            if (nameField != null) {
                viewModelName = nameField.get();
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ObservableField<String> emailErrorField = null;
            if (viewModel != null) {
                emailErrorField = viewModel.getEmailError();
            }
            updateRegistration(3, emailErrorField);
            if (emailErrorField != null) {
                viewModelEmailError = emailErrorField.get();
            }
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ObservableField<String> nameErrorField = null;
            if (viewModel != null) {
                nameErrorField = viewModel.getNameError();
            }
            updateRegistration(4, nameErrorField);
            if (nameErrorField != null) {
                viewModelNameError = nameErrorField.get();
            }
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ObservableField<String> emailField = null;
            if (viewModel != null) {
                emailField = viewModel.getEmail();
            }
            updateRegistration(5, emailField);
            if (emailField != null) {
                viewModelEmail = emailField.get();
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ObservableBoolean guestSessionFlag = null;
            if (viewModel != null) {
                guestSessionFlag = viewModel.getGuestSession();
            }
            updateRegistration(6, guestSessionFlag);
            if (guestSessionFlag != null) {
                viewModelGuestSession = guestSessionFlag.get();
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ObservableField<String> companyErrorField = null;
            if (viewModel != null) {
                companyErrorField = viewModel.getCompanyError();
            }
            updateRegistration(7, companyErrorField);
            if (companyErrorField != null) {
                viewModelCompanyError = companyErrorField.get();
            }
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ObservableBoolean sendingFlag = null;
            if (viewModel != null) {
                sendingFlag = viewModel.getSending();
            }
            updateRegistration(8, sendingFlag);
            if (sendingFlag != null) {
                viewModelSending = sendingFlag.get();
            }
            // When this block is skipped, both flags stay false, but they are only applied under
            // the same 0x700 mask.
            viewModelNotSending = !viewModelSending;
        }
    }
    // The apply phase uses the same masks as the read phase, so a null or false default is only
    // applied when its field was just read.
    if ((dirtyFlags & 0x601L) != 0) {
        this.buttonSave.setEnabled(viewModelMessageNotEmpty);
        TextViewBindingAdapter.setText(this.messageInput, viewModelMessage);
    }
    // Runs only after invalidateAll, that is on the initial bind, so the click listener and the
    // text watchers are not attached again on each pass.
    if ((dirtyFlags & 0x400L) != 0) {
        this.buttonSave.setOnClickListener(this.clickListener);
        TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameInputListener);
        TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailInputListener);
        TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneInputListener);
        TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, messageInputListener);
    }
    if ((dirtyFlags & 0x608L) != 0) {
        this.emailLayout.setError(viewModelEmailError);
    }
    if ((dirtyFlags & 0x610L) != 0) {
        this.nameLayout.setError(viewModelNameError);
    }
    if ((dirtyFlags & 0x680L) != 0) {
        this.companyLayout.setError(viewModelCompanyError);
    }
    if ((dirtyFlags & 0x700L) != 0) {
        // scrollView receives the negation of the sending flag and progressBar the flag itself, so
        // the two always get opposite values.
        BindingAdapters.setVisibleOrHidden(this.scrollView, viewModelNotSending, false);
        BindingAdapters.setVisibleOrHidden(this.progressBar, viewModelSending, false);
    }
    if ((dirtyFlags & 0x640L) != 0) {
        // The group's visibility follows the guestSession flag.
        BindingAdapters.setVisibleOrHidden(this.group, viewModelGuestSession, false);
    }
    if ((dirtyFlags & 0x604L) != 0) {
        // setText skips text that has not changed, so the value coming back from nameInputListener
        // does not reset the field.
        TextViewBindingAdapter.setText(this.nameEdit, viewModelName);
    }
    if ((dirtyFlags & 0x602L) != 0) {
        TextViewBindingAdapter.setText(this.emailEdit, viewModelCompany);
    }
    if ((dirtyFlags & 0x620L) != 0) {
        TextViewBindingAdapter.setText(this.phoneEdit, viewModelEmail);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void handleClick(int index, android.view.View view) {
    // The index and view are ignored because only one listener exists. With no view model set, a
    // tap does nothing.
    ContactsViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.sendContact();
    }
  }
}
