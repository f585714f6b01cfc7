/*
 * Fills the news detail layout from a NewsDetailType3ViewModel. The constructor maps the 24 tagged
 * views into an array, passes the kept ones to the abstract parent and schedules a first pass with
 * invalidateAll. setVariable or setViewModel stores the model and sets a dirty bit.
 * executeBindings later reads and clears those bits under the object's lock and copies the news
 * texts and images into the views. Nothing here observes the model, so later changes inside it
 * show only after setViewModel or invalidateAll runs again.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.bindings.ImageLoader;
import com.beltarex.fabricbutler.R;

/**
 * Binds fragment_news_detail_type_3 to NewsDetailType3ViewModel: the article title, subtitle,
 * texts and quotes, and its eight pictures.
 */
public class FragmentNewsDetailType3BindingImpl extends FragmentNewsDetailType3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot in the bindings array. Slot 0 is kept for the root, so the
        // highest slot, 23, fits the size of 24 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.authorText, 2);
        sViewsWithIds.put(R.id.dateText, 3);
        sViewsWithIds.put(R.id.dateBottomLine, 4);
        sViewsWithIds.put(R.id.imageOneTopLine, 5);
        sViewsWithIds.put(R.id.imageOne, 6);
        sViewsWithIds.put(R.id.imageOneBottomLine, 7);
        sViewsWithIds.put(R.id.captionOne, 8);
        sViewsWithIds.put(R.id.imageOneCaptionLine, 9);
        sViewsWithIds.put(R.id.imageTwo, 10);
        sViewsWithIds.put(R.id.captionTwo, 11);
        sViewsWithIds.put(R.id.imageThree, 12);
        sViewsWithIds.put(R.id.captionThree, 13);
        sViewsWithIds.put(R.id.imageFour, 14);
        sViewsWithIds.put(R.id.captionFour, 15);
        sViewsWithIds.put(R.id.imageFive, 16);
        sViewsWithIds.put(R.id.imageSix, 17);
        sViewsWithIds.put(R.id.imageSeven, 18);
        sViewsWithIds.put(R.id.imageEightTopLine, 19);
        sViewsWithIds.put(R.id.imageEight, 20);
        sViewsWithIds.put(R.id.imageEightBottomLine, 21);
        sViewsWithIds.put(R.id.imageEightCaptionLine, 22);
        sViewsWithIds.put(R.id.links_container, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentNewsDetailType3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 24 slots indexed as in sViewsWithIds;
        // the private constructor only casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentNewsDetailType3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is registered. The argument order must
        // match the parent constructor: slot 4, the date bottom line, goes first, and slot 23, the
        // links container, fills the FrameLayout parameter.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root scroll view. Clearing its tag removes the tag left on it for mapping,
        // and setRootTag then ties the root to this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing them. 0x2 is the full-rebind bit, and on
            // its own it satisfies the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10, the id setViewModel announces, is accepted. The cast throws for an object of
        // another type, and any other id returns false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.home.news.detail.type3.NewsDetailType3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.home.news.detail.type3.NewsDetailType3ViewModel viewModel) {
        // The views change only in the later executeBindings pass that this rebind request
        // schedules.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a bit set while the pass
            // runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.home.news.detail.type3.NewsDetailType3ViewModel viewModel = this.mViewModel;

        // Mask 0x3 covers a new model (0x1) and a full rebind (0x2). With a null model nothing is
        // written, so the views keep their last content.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                com.beltarex.albini.ui.home.news.detail.NewsFallbackModel news = viewModel.getNews();
                // Texts are bound as follows: title and subtitle go to titleText and authorText,
                // content1 goes to dateText, then quote1, content2, quote2 and content3 fill the
                // four captions in order.
                TextViewBindingAdapter.setText(this.titleText, news.getTitle());
                TextViewBindingAdapter.setText(this.authorText, news.getSubtitle());
                TextViewBindingAdapter.setText(this.dateText, news.getContent1());
                TextViewBindingAdapter.setText(this.captionOne, news.getQuote1());
                TextViewBindingAdapter.setText(this.captionTwo, news.getContent2());
                TextViewBindingAdapter.setText(this.captionThree, news.getQuote2());
                TextViewBindingAdapter.setText(this.captionFour, news.getContent3());
                // Each of the eight image views gets one image getter, in order. The four trailing
                // arguments to ImageLoader.loadImage are null in every call.
                ImageLoader.loadImage(this.imageOne, news.getImage(), null, null, null, null);
                ImageLoader.loadImage(this.imageTwo, news.getImage1(), null, null, null, null);
                ImageLoader.loadImage(this.imageThree, news.getImageA2L(), null, null, null, null);
                ImageLoader.loadImage(this.imageFour, news.getImageA2R(), null, null, null, null);
                ImageLoader.loadImage(this.imageFive, news.getImageB2(), null, null, null, null);
                ImageLoader.loadImage(this.imageSix, news.getImageA3L(), null, null, null, null);
                ImageLoader.loadImage(this.imageSeven, news.getImageA3R(), null, null, null, null);
                ImageLoader.loadImage(this.imageEight, news.getImageB3(), null, null, null, null);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
