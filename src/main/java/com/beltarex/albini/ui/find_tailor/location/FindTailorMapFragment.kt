/*
 * Shows the tailor map and gates its setup behind location permission. Only when fine location is
 * already granted does it ask the presenter to initialise the map and subscribe to info window
 * clicks. A refused request shows a dialog that either asks again or closes the activity. A chosen
 * tailor is either confirmed and returned to a calling activity, or opened in the detail screen
 * through the navigator observable.
 */
package com.beltarex.albini.ui.find_tailor.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.navigation.emitFragment
import app.ui.BaseFragmentWithPresenter
import androidx.core.content.ContextCompat
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentFindTailorMapBinding
import com.beltarex.albini.l.tailor.Tailor
import com.beltarex.albini.ui.find_tailor.detail.TailorDetail
import com.beltarex.albini.ui.find_tailor.detail.TailorDetailFragment
import com.beltarex.fabricbutler.R
import io.reactivex.functions.Consumer

class FindTailorMapFragment : BaseFragmentWithPresenter<FindTailorMapViewModel>() {

    override fun createPresenter(): FindTailorMapViewModel = App.getAppComponent().findTailorMapViewModel()

    @SuppressLint("MissingPermission")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFindTailorMapBinding.inflate(inflater, container, false)

        // Runs on every view creation, so a recreated view checks permission and subscribes again.
        ensureLocationPermission()

        return binding.root
    }

    private fun ensureLocationPermission() {
        // Only fine location is checked, but both coarse and fine are requested; the request code
        // 123 is never inspected in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                context!!,
                "android.permission.ACCESS_FINE_LOCATION"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf<String>(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
                ), 123
            )
        } else {
            // initMap must come first because it creates the controller that
            // observeInfoWindowClicks reads; reversing the calls would read an uninitialised
            // lateinit property.
            presenter.initMap(this)
            presenter.observeInfoWindowClicks().subscribe(this::onTailorSelected, ErrorLogger)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The check passes only if every requested permission was granted. Example: two requested
        // with results [GRANTED, DENIED] gives 1 against 2, so the dialog shows. If both arrays
        // are empty, 0 equals 0 and the check simply runs again.
        var permissionsGranted = 0

        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                permissionsGranted++
            }
        }

        if (permissionsGranted == permissions.size) {
            ensureLocationPermission()
        } else {
            val builder = AlertDialog.Builder(context!!)

            builder.setTitle(this.getString(R.string.location_permissions_required_title))
            builder.setMessage(this.getString(R.string.location_permissions_required_message))
            builder.setPositiveButton(this.getString(R.string.retry),
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                        ensureLocationPermission()
                    })
            // Back finishes the whole host activity, not just this fragment.
            builder.setNegativeButton(this.getString(R.string.back),
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                        activity?.finish()
                    })
            builder.show()
        }
    }

    /**
     * A non-null callingActivity means the host was started for a result, so a tap becomes a
     * choice to confirm; otherwise it opens the details directly.
     */
    fun onTailorSelected(tailor: Tailor) {
        if (activity?.callingActivity != null) {
            showConfirmDialog(tailor)
        } else {
            openTailorDetail(tailor)
        }
    }

    private fun showConfirmDialog(tailor: Tailor) {
        val builder = AlertDialog.Builder(context!!)

        builder.setTitle(R.string.confirm_tailor)
        val info = String.format("%s\n%s", tailor.name, tailor.info)
        builder.setMessage(info)
        builder.setCancelable(true)
        builder.setPositiveButton(R.string.button_select,
                DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                    activity?.setResult(Activity.RESULT_OK, Intent().putExtra("id", tailor.id))
                    activity?.finish()
                })

        // The negative button opens the details instead of cancelling; since the dialog is
        // cancelable, back still dismisses it.
        builder.setNegativeButton(R.string.button_show,
                DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> openTailorDetail(tailor) })
        builder.show()
    }

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            timber.log.Timber.e(throwable)
        }
    }

    private fun openTailorDetail(tailor: Tailor) {
        val bundle = Bundle()
        bundle.putSerializable("tailor_detail", TailorDetail.fromTailor(tailor))
        navigatorObservable.emitFragment(TailorDetailFragment::class.java, bundle, true)
    }
}
