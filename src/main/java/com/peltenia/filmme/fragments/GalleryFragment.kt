/*
 * Shows the app's photos in a four-column grid, opens one in a pager, and lets the user select
 * several to share, delete or copy into the gallery. onViewCreated builds the adapter, wires the
 * buttons and subscribes to the view model's LiveData streams. User actions start view-model work
 * through runDeletion, launchSave and runSave, and the results come back through those observers,
 * which update the adapter and the views. Selection mode is shared state held in the adapter's
 * isSelectMode flag; enterSelectionMode and exitSelectionMode switch it and swap the visible
 * toolbar buttons. binding, viewModel and photoAdapter are nullable and read with !!, so they must
 * be set in onCreateView and onViewCreated before any handler or observer runs.
 */
package com.peltenia.filmme.fragments

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.peltenia.filmme.R
import com.peltenia.filmme.activities.BaseActivity
import com.peltenia.filmme.activities.PhotoPagerActivity
import com.peltenia.filmme.adapter.PhotoAdapter
import com.peltenia.filmme.common.ImageProcessor
import com.peltenia.filmme.databinding.GallerySelectionBaseBinding
import com.peltenia.filmme.ext.createDestFile
import com.peltenia.filmme.ext.getScreenSize
import com.peltenia.filmme.ext.scanMediaFile
import com.peltenia.filmme.ext.showToast
import com.peltenia.filmme.ext.hide
import com.peltenia.filmme.ext.isNotNull
import com.peltenia.filmme.ext.ActivityExtKt.navigateTo
import com.peltenia.filmme.ext.setOnClick as onClick
import com.peltenia.filmme.ext.ActivityExtKt.openAppSettings
import com.peltenia.filmme.ext.setVisible
import com.peltenia.filmme.ext.show
import com.peltenia.filmme.ext.getTag as tagFor
import com.peltenia.filmme.model.PhotoItem
import com.peltenia.filmme.viewmodel.GalleryViewModel
import java.io.File
import java.util.LinkedList

/**
 * Acts as the PhotoListener for the grid: it is passed as `this` when the PhotoAdapter is built,
 * so taps and long presses on cells come back to onItemClick and onItemLongClick.
 */
class GalleryFragment : Fragment(), PhotoAdapter.PhotoListener {

    /**
     * Obtained in onCreateView through ViewModelProvider(this), so it is scoped to this fragment
     * and outlives configuration changes of the view.
     */
    private var viewModel: GalleryViewModel? = null

    /**
     * Assigned in onCreateView from the fragment_gallery layout; every view access goes through it
     * with !!.
     */
    private var binding: GallerySelectionBaseBinding? = null

    /**
     * Created in onViewCreated; holds the photo list, the per-item selected flags and the
     * select-mode flag that back press, clicks and observers all consult.
     */
    private var photoAdapter: PhotoAdapter? = null

    /**
     * Loaded in onViewCreated together with fadeOutAnimation; animateVisibility picks one of the
     * two by its isShow argument.
     */
    private var fadeInAnimation: Animation? = null

    private var fadeOutAnimation: Animation? = null

    /**
     * Recomputed on every read: it keeps only the selected photos whose destination file from
     * createDestFile does not exist yet. With three photos selected and one already copied, two
     * are returned; with none selected, the list is empty.
     */
    private val unsavedPhotos: List<PhotoItem>
        get() {
            val listUnsaved = mutableListOf<PhotoItem>()
            for (photo in photoAdapter!!.selectedPhotos) {
                val destFile = requireContext().createDestFile(File(photo.absolutePath))
                if (!destFile.exists()) {
                    listUnsaved.add(photo)
                }
            }
            return listUnsaved.toList()
        }

    /**
     * Returns true when the rationale should not be shown for at least one of the two storage
     * permissions. Android reports no rationale after a permanent denial, so on a denied request
     * this picks the settings dialog over the plain toast.
     */
    private fun hasMissingStoragePermission(): Boolean {
        return (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), READ_EXTERNAL_STORAGE) ||
            !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), WRITE_EXTERNAL_STORAGE))
    }

    /**
     * The fade is chosen by isShow alone and is started after setVisible has applied the new
     * state.
     */
    private fun animateVisibility(view: View, isShow: Boolean) {
        setVisible(view, isShow)
        val animation = if (isShow) fadeInAnimation else fadeOutAnimation
        view.startAnimation(animation)
    }

    /**
     * Returns the toolbar to browsing: back is shown, select only while the grid has photos, and
     * every selection is cleared. The whole grid is redrawn because deselectAll can change any
     * number of cells, and the empty placeholder is re-evaluated for the same reason.
     */
    private fun exitSelectionMode() {
        val binding = this.binding!!
        animateVisibility(binding.selectAll, false)
        animateVisibility(binding.unselectAll, false)
        animateVisibility(binding.cancel, false)
        animateVisibility(binding.back, true)
        animateVisibility(binding.select, photoAdapter!!.itemCount > 0)
        photoAdapter!!.setSelectMode(false)
        photoAdapter!!.deselectAll()
        photoAdapter!!.notifyDataSetChanged()
        setVisible(binding.textEmpty, photoAdapter!!.itemCount == 0)
        animateVisibility(binding.share, false)
        animateVisibility(binding.delete, false)
        binding.layoutBottom.show()
    }

    /**
     * Only switches the toolbar and the adapter's mode; no photo is selected here. unselectAll
     * stays hidden until selectAll is pressed, and share and delete appear on the first toggle.
     */
    private fun enterSelectionMode() {
        val binding = this.binding!!
        animateVisibility(binding.selectAll, true)
        animateVisibility(binding.cancel, true)
        animateVisibility(binding.back, false)
        animateVisibility(binding.select, false)
        animateVisibility(binding.textEmpty, false)
        photoAdapter!!.setSelectMode(true)
    }

    /**
     * Toggle the selection of an item and refresh it.
     *
     * @param position position of photo in the list.
     */
    private fun toggleItemSelection(item: PhotoItem, position: Int) {
        // The flipped item is written back into the adapter's list at the same index, and only
        // that cell is redrawn. The bottom bar then follows hasSelection.
        item.selected = !item.selected
        photoAdapter!!.photos[position] = item
        photoAdapter!!.notifyItemChanged(position)
        val binding = this.binding!!
        setVisible(binding.layoutBottom, photoAdapter!!.hasSelection)
        binding.share.show()
        binding.delete.show()
    }

    /**
     * Load all photo files.
     */
    private fun loadFiles() {
        // The listing runs inside the view model's runInScope block; nothing is returned to this
        // method.
        viewModel!!.runInScope {

            ImageProcessor.instance.listPhotos(requireContext())
        }
    }

    private fun openCamera() {
        // Navigates with the generated action from the gallery to the camera destination; used by
        // the back button and by system back outside selection mode.
        navigateTo(requireActivity(), GalleryFragmentDirections.actionGalleryToCamera())
    }

    /**
     * Save a file.
     */
    private fun saveToGallery(context: Context, srcFile: File) {
        // Copies to the same destination path that unsavedPhotos checks, then scans it so the
        // media index picks up the new file. Callers run this inside runSave blocks.
        val destFile = requireContext().createDestFile(srcFile)
        ImageProcessor.instance.copyFile(srcFile, destFile)
        context.scanMediaFile(destFile.absolutePath)
    }

    private fun saveAllFiles() {
        // The lambda is handed over unevaluated, so the list of unsaved photos is computed when
        // the view model invokes it, not at this call.
        viewModel!!.launchSave { unsavedPhotos }
    }

    /**
     * Ends a save batch: clears the progress counter, hides the developing overlay, confirms with
     * a toast and leaves selection mode.
     */
    private fun finishSaving() {
        val binding = this.binding!!
        binding.counter.text = ""
        binding.layoutDeveloping.hide()
        requireContext().showToast(R.string.your_photos_saved_msg)
        exitSelectionMode()
    }

    /**
     * In selection mode a tap toggles the photo. Otherwise the pager opens with every path and the
     * tapped position as its start index, under request code 101, whose reply onActivityResult
     * handles.
     */
    override fun onItemClick(view: View, item: PhotoItem, position: Int) {
        if (photoAdapter!!.isSelectMode) {
            toggleItemSelection(item, position)
        } else {
            val intent = Intent(requireContext(), PhotoPagerActivity::class.java)
            intent.putStringArrayListExtra("list", viewModel!!.getPaths())
            intent.putExtra("position", position)
            startActivityForResult(intent, 101)
        }
    }

    /**
     * A long press enters selection mode first when needed, so the pressed photo becomes the first
     * selected one.
     */
    override fun onItemLongClick(view: View, item: PhotoItem, position: Int) {
        if (!photoAdapter!!.isSelectMode) {
            enterSelectionMode()
        }
        toggleItemSelection(item, position)
    }

    /**
     * Only RESULT_OK replies are handled. For 101 the pager reports an image_path and an action:
     * "delete" drops that path from the adapter and from the view model's path list, and "refresh"
     * reloads everything. 102 shows the bottom bar again, 103 reloads, and any other code or
     * action is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(tagFor(this), "onActivityResult resultCode: $resultCode, requestCode: $requestCode")
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                101 -> {
                    val filePath = data!!.getStringExtra("image_path")
                    val action = data.getStringExtra("action")
                    when (action) {
                        "delete" -> {
                            photoAdapter!!.removeByPath(filePath)
                            // Remove image from file list.
                            val filePaths = viewModel!!.getPaths()
                            filePaths.remove(filePath)
                        }
                        "refresh" -> {
                            loadFiles()
                        }
                    }
                }
                102 -> {
                    binding!!.layoutBottom.show()
                }
                103 -> {
                    loadFiles()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it intercepts back only while the
        // fragment is active. Back leaves selection mode first and otherwise goes to the camera
        // instead of the default pop.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (photoAdapter!!.isSelectMode) {
                    exitSelectionMode()
                } else {
                    openCamera()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the container attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, container, false)
        viewModel = ViewModelProvider(this).get(GalleryViewModel::class.java)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only two request codes can reach saveAllFiles at the end; every other code returns early.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        Log.d(tagFor(this), "onRequestPermissionsResult")

        when(requestCode) {

            // For this code, saving continues only when camera permissions are already held.
            16061 -> {
                if (!PermissionsFragment.hasCameraPermissions(requireContext())) {
                    return
                }
            }

            1 -> {
                // Only the first grant result decides; a denial, or an interrupted request with no
                // results, always returns before any saving starts.
                if (grantResults.isEmpty() || grantResults[0] != PERMISSION_GRANTED) {
                    // No rationale to show: point the user to the app settings.
                    if (hasMissingStoragePermission()) {
                        // The dialog is made non-cancelable, so only its buttons close it:
                        // Settings opens the app settings page and Cancel dismisses it.
                        val alertDialog = AlertDialog.Builder(requireContext())
                        alertDialog.setPositiveButton(R.string.settings, SettingsClickListener(alertDialog, this))
                        alertDialog.setNegativeButton(R.string.cancel, DismissClickListener)
                        val dialog: AlertDialog = alertDialog.create()
                        dialog.setCancelable(false)
                        dialog.setTitle(R.string.permission_denied)
                        dialog.setMessage(getString(R.string.permission_save_storage_denied))
                        dialog.show()
                    } else {
                        requireContext().showToast(R.string.permission_request_denied)
                    }
                    return
                }
            }

            else -> return
        }

        // Reached only when the matched branch did not return, that is after a granted storage
        // request or with camera permissions present.
        saveAllFiles()
    }

    @SuppressLint("ClickableViewAccessibility", "MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // abc_fade_in and abc_fade_out are the AppCompat fade animations.
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.abc_fade_in)
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.abc_fade_out)

        // Apply images to the grid layout.
        val screenSize = requireContext().getScreenSize()
        // Each cell gets a quarter of the screen width to match the four grid columns: 1080 px
        // gives 270 px, and integer division drops any remainder, so 1081 px also gives 270.
        val itemSize = screenSize.x / 4
        photoAdapter = PhotoAdapter(itemSize, this)

        binding!!.recyclerView.apply {
            // The grid's size does not depend on its content, so RecyclerView can skip relayout
            // when items change.
            this.setHasFixedSize(true)
            this.layoutManager = GridLayoutManager(requireContext(), 4)
            this.adapter = photoAdapter
        }

        // Show the loaded photos.
        viewModel!!.getPhotos().observe(viewLifecycleOwner, object : Observer<List<PhotoItem>> {
            override fun onChanged(items: List<PhotoItem>) {
                // Each new list fully replaces the adapter's content and redraws every cell, and a
                // non-empty list scrolls back to the first item.
                photoAdapter!!.setPhotos(items)
                photoAdapter!!.notifyDataSetChanged()
                // Show the empty placeholder only when there are no photos.
                setVisible(binding!!.textEmpty, photoAdapter!!.itemCount == 0)
                animateVisibility(binding!!.select, photoAdapter!!.itemCount > 0)
                if (photoAdapter!!.itemCount > 0) {
                    binding!!.recyclerView.scrollToPosition(0)
                }
            }
        })

        binding!!.back.onClick { openCamera() }
        binding!!.select.onClick { enterSelectionMode() }
        binding!!.cancel.onClick { exitSelectionMode() }
        // Swaps the selectAll button for unselectAll, marks every photo selected and shows the
        // bottom bar with share and delete.
        binding!!.selectAll.onClick {
            animateVisibility(binding!!.selectAll, false)
            animateVisibility(binding!!.unselectAll, true)
            photoAdapter!!.selectAll()
            photoAdapter!!.notifyDataSetChanged()
            setVisible(binding!!.layoutBottom, photoAdapter!!.hasSelection)
            binding!!.share.show()
            binding!!.delete.show()
        }
        // The mirror of selectAll: every photo is deselected, and share and delete are hidden.
        binding!!.unselectAll.onClick {
            animateVisibility(binding!!.unselectAll, false)
            animateVisibility(binding!!.selectAll, true)
            photoAdapter!!.deselectAll()
            photoAdapter!!.notifyDataSetChanged()
            setVisible(binding!!.layoutBottom, photoAdapter!!.hasSelection)
            binding!!.share.hide()
            binding!!.delete.hide()
        }
        // Clicks on the saving overlay only log the clicked view.
        binding!!.layoutDeveloping.onClick { view -> Log.d(tagFor(this), "layoutDeveloping: $view") }
        // Each selected file is turned into a content URI under the app's FileProvider authority
        // so the receiving app can open it, and every URI is sent as image/jpeg in one
        // ACTION_SEND_MULTIPLE intent.
        binding!!.share.onClick {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND_MULTIPLE
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_image))
            shareIntent.type = "image/jpeg"
            val files = mutableListOf<Uri>()
            val photos = photoAdapter!!.selectedPhotos
            for (photo in photos) {
                val uri = FileProvider.getUriForFile(requireContext(), "com.peltenia.filmme.provider", File(photo.absolutePath))
                files.add(uri)
            }
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(files))
            startActivity(shareIntent)
        }
        binding!!.delete.onClick {
            // The selection is captured when delete is pressed; the dialog uses the singular
            // message only when exactly one photo is selected.
            val photos = photoAdapter!!.selectedPhotos
            val alertDialog = AlertDialog.Builder(requireContext())
            alertDialog.setPositiveButton(R.string.delete, DialogInterface.OnClickListener { dialog, _ ->
                viewModel!!.runDeletion {
                    viewModel!!.deleteSelected(requireContext(), photos)
                }
            })
            alertDialog.setNegativeButton(R.string.cancel, CancelClickListener)
            val dialog = alertDialog.create()
            dialog.setMessage(getString(
                if (photos.size == 1) R.string.are_you_sure_delete_this_photo else R.string.are_you_sure_delete_all_photos
            ))
            dialog.show()
        }
        // Saves the selected photos to Pictures, after the storage permission request when needed.
        binding!!.saveIgnoreButton.onClick {
            if (PermissionsFragment.hasStoragePermissions(requireContext())) {
                saveAllFiles()
            } else {
                // Request code 1 is handled in onRequestPermissionsResult, which starts saving
                // once the permission is granted.
                requestPermissions(PermissionsFragment.permissionsToRequest, 1)
            }
        }

        // Each value toggles the host activity's loading indicator; the `as` cast throws
        // ClassCastException if the host is not a BaseActivity.
        viewModel!!.getSelectionMode().observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isSelectionMode: Boolean) {
                (activity as BaseActivity).showLoading(isSelectionMode)
            }
        })

        // Negative values are ignored. Zero and one pick fixed messages, and larger counts are
        // passed into the format string, so 5 yields your_all_photos_saved_msg formatted with 5. A
        // null value throws at the !! check.
        viewModel!!.getSavingState().observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(saving: Int?) {
                Log.d(tagFor(this@GalleryFragment), "saving: $saving")
                if (saving!! <= -1) return
                exitSelectionMode()
                val message = when (saving) {
                    0 -> {
                        getString(R.string.your_photos_saved_msg)
                    }
                    1 -> {
                        getString(R.string.your_photo_saved_msg)
                    }
                    else -> {
                        getString(R.string.your_all_photos_saved_msg, saving)
                    }
                }
                val alertDialog = AlertDialog.Builder(requireContext())
                alertDialog.setPositiveButton(R.string.okay, OkayClickListener)
                val dialog = alertDialog.create()
                dialog.setTitle(getString(R.string.congratulations))
                dialog.setMessage(message)
                dialog.show()
            }
        })

        // Each deleted photo is removed from the adapter and from the path list used by the pager,
        // and then exitSelectionMode redraws the grid and resets the toolbar.
        viewModel!!.getDeletedPhotos().observe(viewLifecycleOwner, object : Observer<List<PhotoItem>> {
            override fun onChanged(photos: List<PhotoItem>) {
                for (photo in photos) {
                    photoAdapter!!.removeByPath(photo.absolutePath)
                    val filePaths = viewModel!!.getPaths()
                    filePaths.remove(photo.absolutePath)
                }
                exitSelectionMode()
            }
        })

        // Only a true value ends the batch; false is ignored, and null throws at the !! check.
        viewModel!!.getFinished().observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(isFinished: Boolean?) {
                if (isFinished!!) {
                    finishSaving()
                }
            }
        })

        // Only positive counts update the progress text; the zero state is written when a batch
        // starts. A count of 2 with listTotalSize 5 formats format_counter with 2 and 5.
        viewModel!!.getCounter().observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(count: Int?) {
                if (count!! > 0) {
                    binding!!.counter.text = getString(R.string.format_counter, count, viewModel!!.listTotalSize)
                }
            }
        })

        // Each emitted photo is copied into the gallery in its own runSave block.
        viewModel!!.getPhotoToSave().observe(viewLifecycleOwner, object : Observer<PhotoItem> {
            override fun onChanged(photo: PhotoItem) {
                if (photo.isNotNull()) {
                    viewModel!!.runSave {
                        saveToGallery(requireContext(), File(photo.absolutePath))
                    }
                }
            }
        })

        // Starts a save batch: it records the total, shows the overlay at zero of that total,
        // fills the view model's queue and saves the first queued photo. An empty list finishes
        // the batch at once.
        viewModel!!.getSelectedPhotos().observe(viewLifecycleOwner, object : Observer<List<PhotoItem>> {
            override fun onChanged(listSelected: List<PhotoItem>) {
                Log.d(tagFor(this@GalleryFragment), "listSelected: $listSelected")
                if (listSelected.isNotNull()) {
                    if (listSelected.size > 0) {
                        viewModel!!.listTotalSize = listSelected.size
                        Log.d(tagFor(this@GalleryFragment), "list: " + viewModel!!.listTotalSize)
                        binding!!.counter.text = getString(R.string.format_counter, 0, viewModel!!.listTotalSize)
                        binding!!.layoutDeveloping.show()
                        viewModel!!.setQueue(LinkedList(listSelected))
                        viewModel!!.runSave {
                            // poll removes and returns the head of the queue; the !! throws if the
                            // queue is empty at that moment.
                            val photo = viewModel!!.queue.poll()!!
                            saveToGallery(requireContext(), File(photo.absolutePath))
                        }
                    } else {
                        finishSaving()
                    }
                }
            }
        })

        // The initial listing starts only after every observer above is attached.
        loadFiles()
    }

    /**
     * A stateless singleton, reused by every storage-denied dialog, that just closes the dialog.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {

        /**
         * This method will be invoked when a button in the dialog is clicked.
         *
         * @param dialog The dialog that received the click.
         * @param which The button that was clicked (e.g.
         * [DialogInterface.BUTTON1]) or the position
         * of the item clicked.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

    }

    /**
     * Used by the delete confirmation dialog; cancelling only closes it, and the selection stays
     * as it was.
     */
    private object CancelClickListener : DialogInterface.OnClickListener {

        /**
         * This method will be invoked when a button in the dialog is clicked.
         *
         * @param dialog The dialog that received the click.
         * @param which The button that was clicked (e.g.
         * [DialogInterface.BUTTON1]) or the position
         * of the item clicked.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Closes the save-result dialog; nothing else happens on confirm.
     */
    private object OkayClickListener : DialogInterface.OnClickListener {

        /**
         * This method will be invoked when a button in the dialog is clicked.
         *
         * @param dialog The dialog that received the click.
         * @param which The button that was clicked (e.g.
         * [DialogInterface.BUTTON1]) or the position
         * of the item clicked.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Holds the fragment so the fragment's activity is looked up only when the button is clicked.
     */
    private class SettingsClickListener(
        private val builder: AlertDialog.Builder,
        private val fragment: GalleryFragment
    ) : DialogInterface.OnClickListener {

        /**
         * This method will be invoked when a button in the dialog is clicked.
         *
         * @param dialog The dialog that received the click.
         * @param which The button that was clicked (e.g.
         * [DialogInterface.BUTTON1]) or the position
         * of the item clicked.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Opens the app settings page from the fragment's current activity; requireActivity
            // throws if the fragment is no longer attached.
            openAppSettings(fragment.requireActivity())
        }

    }
}
