/*
 * Shows a swipeable pager of photos whose file paths arrive in the "list" extra, with one
 * PhotoFragment per path in the same order. currentPath always follows the selected page and is
 * the single target for the edit, save-copy, delete and share buttons. A successful delete or edit
 * returns the path to the caller along with an action of "delete" or "refresh", then finishes.
 * Saving a copy needs storage permission on Android M and later: the request uses code 1, a
 * permanent denial offers the app settings, and on return from settings (16061) the copy is
 * retried if permission is now held.
 */
package com.peltenia.filmme.activities;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.peltenia.filmme.R;
import com.peltenia.filmme.adapter.EditorPagerAdapter;
import com.peltenia.filmme.databinding.PhotoViewerBinding;
import com.peltenia.filmme.ext.ActivityExtKt;
import com.peltenia.filmme.ext.AppUtils;
import com.peltenia.filmme.ext.DateUtils;
import com.peltenia.filmme.ext.ViewUtils;
import com.peltenia.filmme.fragments.PermissionsFragment;
import com.peltenia.filmme.fragments.PhotoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PhotoPagerActivity extends BaseActivity {

  /**
   * Assigned in onCreate; every view access below assumes onCreate has already run.
   */
  private PhotoViewerBinding binding;
  /**
   * Stays empty until showPhotoAt first runs, which is why share checks for an empty path.
   */
  private String currentPath = "";
  /**
   * Replaced in onCreate; index i here matches adapter page i because fragments are added in list
   * order.
   */
  private List<String> paths = new ArrayList<>();

  /**
   * Static bridges so the anonymous listeners can reach private members.
   */
  public static final void onDeleteConfirmed(PhotoPagerActivity photoPagerActivity) {
    photoPagerActivity.deleteCurrentPhoto();
  }

  public static final String getCurrentPath(PhotoPagerActivity photoPagerActivity) {
    return photoPagerActivity.currentPath;
  }

  public static final void onPageSelected(PhotoPagerActivity photoPagerActivity, int i) {
    photoPagerActivity.showPhotoAt(i);
  }

  /**
   * The toast message is chosen by outcome: a missing file gives file_not_exists, a failed delete
   * gives file_not_deleted, and a successful delete returns the result and finishes with no toast.
   */
  private final void deleteCurrentPhoto() {
    File file = new File(this.currentPath);
    int i = R.string.file_not_exists;
    if (file.exists()) {
      if (file.delete()) {
        Intent intent = new Intent();
        intent.putExtra("image_path", this.currentPath);
        intent.putExtra("action", "delete");
        setResult(RESULT_OK, intent);
        finish();
        return;
      }
      i = R.string.file_not_deleted;
    }
    AppUtils.showToast(this, i);
  }

  private final void showPhotoAt(int i) {
    // i must be a valid index into paths; it comes from the ViewPager, whose pages were built from
    // this same list.
    this.currentPath = this.paths.get(i);
    Log.d(ViewUtils.getTag(this), "onPageSelected: " + this.currentPath);
    PhotoViewerBinding photoViewerBinding = this.binding;
    TextView textView = photoViewerBinding.date;
    // The label shows the file's last-modified time as hours:minutes:seconds, then
    // day/month/two-digit year.
    textView.setText(DateUtils.formatDate("HH:mm:ss dd/MM/yy", new File(this.currentPath).lastModified()));
  }

  private final boolean isPermissionPermanentlyDenied() {
    // shouldShowRequestPermissionRationale returns false once the user has chosen not to be asked
    // again, so a false for either storage permission counts as permanently denied.
    return !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) || !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Back from the app's settings (16061): the copy is saved once storage has been allowed there.
    if (requestCode == 16061 && PermissionsFragment.Companion.hasStoragePermissions(this)) {
      AppUtils.copyFileAndToast(this, this.currentPath);
    }
    // Only an OK result from the editor, started with request code 1, gets past this point.
    if (resultCode != RESULT_OK || requestCode != 1) {
      return;
    }
    Intent intent2 = new Intent();
    intent2.putExtra("image_path", this.currentPath);
    // "refresh" tells the caller that the file at this path was edited and should be reloaded.
    intent2.putExtra("action", "refresh");
    setResult(RESULT_OK, intent2);
    finish();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_pager);
    EditorPagerAdapter editorPagerAdapter = new EditorPagerAdapter(getSupportFragmentManager());
    ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("list");
    // A missing extra becomes an empty list, so the loop below adds no pages.
    if (stringArrayListExtra == null) {
      stringArrayListExtra = new ArrayList<>();
    }
    this.paths = stringArrayListExtra;
    int size = stringArrayListExtra.size();
    for (int i = 0; i < size; i++) {
      editorPagerAdapter.addFragment(PhotoFragment.Companion.newInstance(this.paths.get(i)));
    }
    PhotoViewerBinding binding = this.binding;
    ImageView imageView = binding.closeButton;
    ViewUtils.setOnClick(imageView, new Function1() {
      @Override
      public Object invoke(Object obj) {
        onClick((ImageView) obj);
        return Unit.INSTANCE;
      }

      public final void onClick(ImageView view) {
        PhotoPagerActivity.this.finish();
      }
    });
    PhotoViewerBinding binding2 = this.binding;
    ImageView imageView2 = binding2.editButton;
    ViewUtils.setOnClick(imageView2, new Function1() {
      @Override
      public Object invoke(Object obj) {
        onClick((ImageView) obj);
        return Unit.INSTANCE;
      }

      public final void onClick(ImageView view) {
        Intent intent = new Intent(PhotoPagerActivity.this, EditorPhotoActivity.class);
        intent.putExtra("path", PhotoPagerActivity.getCurrentPath(PhotoPagerActivity.this));
        PhotoPagerActivity.this.startActivityForResult(intent, 1);
      }
    });
    PhotoViewerBinding binding3 = this.binding;
    ImageView imageView3 = binding3.shareOrPermissionButton;
    ViewUtils.setOnClick(imageView3, new Function1() {
      @Override
      public Object invoke(Object obj) {
        onClick((ImageView) obj);
        return Unit.INSTANCE;
      }

      public final void onClick(ImageView view) {
        // Runtime permissions do not exist below M, so the copy goes ahead there; otherwise the
        // request result arrives in onRequestPermissionsResult with code 1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionsFragment.Companion.hasStoragePermissions(PhotoPagerActivity.this)) {
          PhotoPagerActivity photoPagerActivity = PhotoPagerActivity.this;
          AppUtils.copyFileAndToast(photoPagerActivity, PhotoPagerActivity.getCurrentPath(photoPagerActivity));
          return;
        }
        PhotoPagerActivity photoPagerActivity2 = PhotoPagerActivity.this;
        photoPagerActivity2.requestPermissions(PermissionsFragment.Companion.getPermissionsToRequest(), 1);
      }
    });
    PhotoViewerBinding binding4 = this.binding;
    ImageView imageView4 = binding4.deleteButton;
    ViewUtils.setOnClick(imageView4, new Function1() {
      @Override
      public Object invoke(Object obj) {
        onClick((ImageView) obj);
        return Unit.INSTANCE;
      }

      public final void onClick(ImageView view) {
        // Deletion happens only after confirmation; the positive button routes to
        // deleteCurrentPhoto, and Cancel uses the shared dismiss listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(PhotoPagerActivity.this);
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
          @Override
          public final void onClick(DialogInterface dialogInterface, int which) {
            PhotoPagerActivity.onDeleteConfirmed(PhotoPagerActivity.this);
          }
        });
        builder.setNegativeButton(R.string.cancel, DismissListener.instance);
        AlertDialog create = builder.create();
        create.setMessage(PhotoPagerActivity.this.getString(R.string.are_you_sure_delete_this_photo));
        create.show();
      }
    });
    PhotoViewerBinding binding5 = this.binding;
    ImageView imageView5 = binding5.shareButton;
    ViewUtils.setOnClick(imageView5, new Function1() {
      @Override
      public Object invoke(Object obj) {
        onClick((ImageView) obj);
        return Unit.INSTANCE;
      }

      public final void onClick(ImageView view) {
        // Nothing is shared until a page has set currentPath.
        if (!TextUtils.isEmpty(PhotoPagerActivity.getCurrentPath(PhotoPagerActivity.this))) {
          // The authority string must match the FileProvider declared for the app, or
          // getUriForFile throws.
          Uri uri = FileProvider.getUriForFile(PhotoPagerActivity.this, "com.peltenia.filmme.provider", new File(PhotoPagerActivity.getCurrentPath(PhotoPagerActivity.this)));
          ShareCompat.IntentBuilder intentBuilder = ShareCompat.IntentBuilder.from(PhotoPagerActivity.this);
          intentBuilder.setStream(uri);
          intentBuilder.setType("text/html");
          Intent shareIntent = intentBuilder.getIntent().setAction(Intent.ACTION_SEND).setDataAndType(uri, "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          Activity activity = PhotoPagerActivity.this;
          activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_image)));
        }
      }
    });
    PhotoViewerBinding binding6 = this.binding;
    ViewGroup viewGroup = binding6.viewpager;
    // The pager is forced to the full screen width in pixels.
    viewGroup.getLayoutParams().width = AppUtils.getScreenSize(this).x;
    PhotoViewerBinding binding7 = this.binding;
    ViewPager viewPager = binding7.viewpager;
    viewPager.setAdapter(editorPagerAdapter);
    PhotoViewerBinding binding8 = this.binding;
    ViewPager viewPager2 = binding8.viewpager;
    // The start page defaults to 0 and is set before the listener is added, so no onPageSelected
    // fires for it; the explicit showPhotoAt call at the end covers the first page.
    viewPager2.setCurrentItem(getIntent().getIntExtra("position", 0));
    PhotoViewerBinding binding9 = this.binding;
    binding9.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float offset, int offsetPixels) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageSelected(int position) {
        PhotoPagerActivity.onPageSelected(PhotoPagerActivity.this, position);
      }
    });
    PhotoViewerBinding binding10 = this.binding;
    ViewPager viewPager3 = binding10.viewpager;
    showPhotoAt(viewPager3.getCurrentItem());
  }

  @Override
  public void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(i, permissions, grantResults);
    Log.d(ViewUtils.getTag(this), "onRequestPermissionsResult");
    if (i == 1) {
      // An empty result array means the request was interrupted, and only the first permission's
      // result decides the outcome.
      if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
        // A permanent denial gets a dialog that leads to the app settings; an ordinary denial only
        // gets a toast.
        if (isPermissionPermanentlyDenied()) {
          AlertDialog.Builder builder = new AlertDialog.Builder(this);
          builder.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
              ActivityExtKt.openAppSettings(PhotoPagerActivity.this);
            }
          });
          builder.setNegativeButton(R.string.cancel, DismissListener.instance);
          AlertDialog create = builder.create();
          // The dialog cannot be cancelled, so the user must choose Settings or Cancel.
          create.setCancelable(false);
          create.setTitle(R.string.permission_denied);
          create.setMessage(getString(R.string.permission_save_storage_denied));
          create.show();
          return;
        }
        AppUtils.showToast(this, R.string.permission_request_denied);
        return;
      }
      // Permission was granted on this request, so the copy that triggered it runs now.
      AppUtils.copyFileAndToast(this, this.currentPath);
    }
  }
}
