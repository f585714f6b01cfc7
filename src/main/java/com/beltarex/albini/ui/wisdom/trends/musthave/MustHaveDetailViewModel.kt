/*
 * Holds the must-have record that MustHaveDetailFragment sets, for the bound layout to show.
 */
package com.beltarex.albini.ui.wisdom.trends.musthave

import androidx.databinding.ObservableField
import app.ui.BasePresenter
import com.beltarex.albini.http.models.MustHavesBy

class MustHaveDetailViewModel : BasePresenter(){
    val detail = ObservableField<MustHavesBy>()
}
