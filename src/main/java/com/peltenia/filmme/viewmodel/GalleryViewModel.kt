package com.peltenia.filmme.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peltenia.filmme.model.PhotoItem
import kotlinx.coroutines.launch
import java.io.File
import java.util.LinkedList

/**
 * The gallery's state: the listed photos and their paths, a run that saves photos to Pictures one
 * at a time (queue, counter, end), and deletions, during which the loading flag is on.
 */
class GalleryViewModel : CoroutineViewModel() {

    private val photos = MutableLiveData<List<PhotoItem>>()
    private val paths = ArrayList<String>()
    private val selectedPhotos = MutableLiveData<List<PhotoItem>>()
    private val photoToSave = MutableLiveData<PhotoItem>()
    private val counter = MutableLiveData<Int>()
    private val finished = MutableLiveData<Boolean?>()
    private val savingState = MutableLiveData<Int>()
    private val deletedPhotos = MutableLiveData<List<PhotoItem>>()
    private val selectionMode = MutableLiveData<Boolean>()

    val queue = LinkedList<PhotoItem>()
    var listTotalSize = 0

    fun getPhotos(): LiveData<List<PhotoItem>> = photos
    fun getPaths() = paths
    fun getSelectedPhotos(): LiveData<List<PhotoItem>> = selectedPhotos
    fun getPhotoToSave(): LiveData<PhotoItem> = photoToSave
    fun getCounter(): LiveData<Int> = counter
    fun getFinished(): LiveData<Boolean?> = finished
    fun getSavingState(): LiveData<Int> = savingState
    fun getDeletedPhotos(): LiveData<List<PhotoItem>> = deletedPhotos
    fun getSelectionMode(): LiveData<Boolean> = selectionMode

    fun setQueue(items: LinkedList<PhotoItem>) {
        queue.clear()
        queue.addAll(items)
    }

    /** Lists the photos with block and keeps their paths in the same order. */
    fun runInScope(block: suspend () -> List<PhotoItem>) {
        scope.launch {
            val items = block()
            paths.clear()
            items.mapTo(paths) { it.absolutePath }
            photos.value = items
        }
    }

    /** Hands the photos to save to the getSelectedPhotos observer, which starts the run. */
    fun launchSave(block: () -> List<PhotoItem>) {
        scope.launch { selectedPhotos.value = block() }
    }

    /**
     * Saves one photo with block and counts it; then hands on the next photo of the queue, or ends
     * the run with the number of photos saved.
     */
    fun runSave(block: () -> Unit) {
        scope.launch {
            block()
            counter.value = listTotalSize - queue.size
            val next = queue.poll()
            if (next != null) {
                photoToSave.value = next
            } else {
                finished.value = true
                savingState.value = listTotalSize
            }
        }
    }

    fun runDeletion(block: () -> List<PhotoItem>) {
        selectionMode.value = true
        scope.launch {
            deletedPhotos.value = block()
            selectionMode.value = false
        }
    }

    /** Deletes the photos' files and returns the photos whose file was deleted. */
    fun deleteSelected(context: Context, items: List<PhotoItem>) = items.filter { File(it.absolutePath).delete() }
}
