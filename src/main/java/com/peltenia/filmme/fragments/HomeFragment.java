/*
 * Drives the home screen: it inflates a data-bound layout, attaches one click handler to each
 * card, and routes the cards to camera navigation, gallery navigation, the gallery-only image
 * picker, or a bare permission check. All handlers and result callbacks read the static permission
 * arrays through the shared nested checker. When a check fails, the card's action waits for
 * onRequestPermissionsResult, which continues it once camera and storage are granted and otherwise
 * shows a settings dialog or a toast. A picked image returns through onActivityResult, where its
 * file path is resolved and handed to the photo editor activity. onCreateView must run before
 * onViewCreated and the permission callback, because both read the binding it sets.
 */
package com.peltenia.filmme.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDirections;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.peltenia.filmme.R;
import com.peltenia.filmme.activities.EditorPhotoActivity;
import com.peltenia.filmme.common.FileUtils;
import com.peltenia.filmme.databinding.FragmentHomeBinding;
import com.peltenia.filmme.ext.ActivityExtKt;
import com.peltenia.filmme.ext.AppUtils;
import com.peltenia.filmme.ext.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

/**
 * Home screen with four cards. Every card first needs both camera and storage permission. If
 * either is missing, the full permission set is requested under code 10 (11 for the gallery card,
 * 12 for the picker card) instead of doing the card's action.
 */
public final class HomeFragment extends Fragment {
    /**
     * The single checker used by every handler and callback; being nested, it can reach its
     * private constructor.
     */
    public static final PermissionChecker companion = new PermissionChecker();
    /**
     * Camera plus both storage permissions, the array every request passes; its order matters
     * because onRequestPermissionsResult reads index 0 as CAMERA.
     */
    private static final String[] allPermissions;
    private static final String[] cameraPermissions = {"android.permission.CAMERA"};
    /**
     * Filled in the static block from indices 1 and 2 of allPermissions, so both arrays share the
     * same strings.
     */
    private static final String[] storagePermissions;
    private HashMap _$_findViewCache;
    /**
     * Set in onCreateView and read by onViewCreated and by onRequestPermissionsResult, which
     * clicks cards through it.
     */
    private FragmentHomeBinding binding;

    /**
     * These getters return the static arrays themselves, so a caller that writes into one changes
     * it for every later check and request.
     */
    public static final String[] getCameraPermissions() {
        return cameraPermissions;
    }

    public static final String[] getAllPermissions() {
        return allPermissions;
    }

    public static final String[] getStoragePermissions() {
        return storagePermissions;
    }

    /**
     * Kotlin one-argument function handed to ViewUtils.setOnClick; it navigates to the camera
     * destination only when both checks pass.
     */
    public final class OpenCameraHandler extends Lambda implements Function1 {
        public OpenCameraHandler() {
            super(1);
        }

        /**
         * Example: camera granted but storage denied skips the navigation and falls through to the
         * request under code 10.
         */
        public final void handleClick(LinearLayout linearLayout) {
            HomeFragment.PermissionChecker permissionChecker = HomeFragment.companion;
            Context requireContext = HomeFragment.this.requireContext();
            // Storage is checked only after camera passes; a failure of either one reaches the
            // request below.
            if (permissionChecker.hasCameraPermission(requireContext)) {
                HomeFragment.PermissionChecker permissionChecker2 = HomeFragment.companion;
                Context requireContext2 = HomeFragment.this.requireContext();
                if (permissionChecker2.hasStoragePermission(requireContext2)) {
                    FragmentActivity requireActivity = HomeFragment.this.requireActivity();
                    NavDirections actionHomeToCamera = HomeFragmentDirections.actionHomeToCamera();
                    ActivityExtKt.navigateTo(requireActivity, actionHomeToCamera);
                    return;
                }
            }
            // Asks for the full set, not just what is missing; a grant under code 10 makes the
            // result callback navigate to the camera.
            HomeFragment.this.requestPermissions(HomeFragment.companion.getRequestPermissions(), 10);
        }

        @Override
        public Object invoke(Object card) {
            handleClick((LinearLayout) card);
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the image picker limited to the gallery once both checks pass.
     */
    public final class OpenPickerHandler extends Lambda implements Function1 {
        public OpenPickerHandler() {
            super(1);
        }

        public final void handleClick(LinearLayout linearLayout) {
            HomeFragment.PermissionChecker permissionChecker = HomeFragment.companion;
            Context requireContext = HomeFragment.this.requireContext();
            if (permissionChecker.hasCameraPermission(requireContext)) {
                HomeFragment.PermissionChecker permissionChecker2 = HomeFragment.companion;
                Context requireContext2 = HomeFragment.this.requireContext();
                if (permissionChecker2.hasStoragePermission(requireContext2)) {
                    // The builder is tied to this fragment, so the onActivityResult below matches
                    // the picker's result by ImagePicker.REQUEST_CODE.
                    ImagePicker.Builder picker = ImagePicker.Companion.with(HomeFragment.this);
                    picker.galleryOnly();
                    picker.start();
                    return;
                }
            }
            // A grant under code 12 makes the result callback click pickerCard again, which
            // re-enters this method and now reaches the picker.
            HomeFragment.this.requestPermissions(HomeFragment.companion.getRequestPermissions(), 12);
        }

        @Override
        public Object invoke(Object card) {
            handleClick((LinearLayout) card);
            return Unit.INSTANCE;
        }
    }

    /**
     * Does nothing when both permissions are held; its only effect is to ask for them.
     */
    public final class PermissionOnlyHandler extends Lambda implements Function1 {
        public PermissionOnlyHandler() {
            super(1);
        }

        public final void handleClick(LinearLayout linearLayout) {
            HomeFragment.PermissionChecker permissionChecker = HomeFragment.companion;
            Context requireContext = HomeFragment.this.requireContext();
            if (permissionChecker.hasCameraPermission(requireContext)) {
                HomeFragment.PermissionChecker permissionChecker2 = HomeFragment.companion;
                Context requireContext2 = HomeFragment.this.requireContext();
                if (permissionChecker2.hasStoragePermission(requireContext2)) {
                    return;
                }
            }
            // A grant under code 10 then navigates to the camera, as the camera card does.
            HomeFragment.this.requestPermissions(HomeFragment.companion.getRequestPermissions(), 10);
        }

        @Override
        public Object invoke(Object card) {
            handleClick((LinearLayout) card);
            return Unit.INSTANCE;
        }
    }

    /**
     * Navigates to the gallery destination once camera and storage are both held.
     */
    public final class OpenGalleryHandler extends Lambda implements Function1 {
        public OpenGalleryHandler() {
            super(1);
        }

        public final void handleClick(LinearLayout linearLayout) {
            HomeFragment.PermissionChecker permissionChecker = HomeFragment.companion;
            Context requireContext = HomeFragment.this.requireContext();
            if (permissionChecker.hasCameraPermission(requireContext)) {
                HomeFragment.PermissionChecker permissionChecker2 = HomeFragment.companion;
                Context requireContext2 = HomeFragment.this.requireContext();
                if (permissionChecker2.hasStoragePermission(requireContext2)) {
                    FragmentActivity requireActivity = HomeFragment.this.requireActivity();
                    NavDirections actionHomeToGallery = HomeFragmentDirections.actionHomeToGallery();
                    ActivityExtKt.navigateTo(requireActivity, actionHomeToGallery);
                    return;
                }
            }
            // A grant under code 11 makes the result callback click galleryCard again, re-entering
            // this method.
            HomeFragment.this.requestPermissions(HomeFragment.companion.getRequestPermissions(), 11);
        }

        @Override
        public Object invoke(Object card) {
            handleClick((LinearLayout) card);
            return Unit.INSTANCE;
        }
    }

    static {
        // Order is CAMERA, WRITE, READ; indices 1 and 2 become storagePermissions on the next
        // lines.
        String[] permissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        allPermissions = permissions;
        storagePermissions = new String[]{permissions[1], permissions[2]};
    }

    /**
     * A cache that was never created stays null; an existing one is emptied, not discarded.
     */
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 16061 takes the else branch, which checks only camera; any other code is compared
        // with the picker's code, and codes matching neither are ignored.
        if (requestCode != 16061) {
            if (requestCode == ImagePicker.REQUEST_CODE) {
                try {
                    // resultCode is not checked; a null intent or a path FileUtils cannot resolve
                    // throws here, the catch below logs it, and the editor is not opened.
                    File file = new File(Objects.requireNonNull(FileUtils.getPath(requireContext(), intent.getData())));
                    Intent editorIntent = new Intent(requireContext(), EditorPhotoActivity.class);
                    // The editor receives the absolute file path under the extra key "path".
                    editorIntent.putExtra("path", file.getAbsolutePath());
                    startActivityForResult(editorIntent, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            PermissionChecker permissionChecker = companion;
            Context requireContext = requireContext();
            // Only camera is checked here; storage is not.
            if (permissionChecker.hasCameraPermission(requireContext)) {
                FragmentActivity requireActivity = requireActivity();
                NavDirections actionHomeToCamera = HomeFragmentDirections.actionHomeToCamera();
                ActivityExtKt.navigateTo(requireActivity, actionHomeToCamera);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentActivity requireActivity = requireActivity();
        // Registered with this fragment as lifecycle owner, the callback is active only while the
        // fragment is started and is removed when it is destroyed, so back here finishes the
        // activity.
        requireActivity.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override // androidx.activity.OnBackPressedCallback
            public void handleOnBackPressed() {
                HomeFragment.this.requireActivity().finish();
            }
        });
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        this.binding = (FragmentHomeBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home, viewGroup, false);
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        View root = fragmentHomeBinding.getRoot();
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override // androidx.fragment.app.Fragment
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes outside 10 to 12 are passed to super and otherwise ignored.
        if (requestCode >= 10 && requestCode <= 12) {
            // Results follow the requested array, so index 0 is CAMERA. Storage is checked as the
            // cards check it. An interrupted request gives no results and counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && companion.hasStoragePermission(requireContext())) {
                // The gallery and picker cards then do their own action; camera and store lead to the camera.
                if (requestCode != 10) {
                    (requestCode == 11 ? this.binding.galleryCard : this.binding.pickerCard).performClick();
                    return;
                }
                FragmentActivity requireActivity = requireActivity();
                NavDirections actionHomeToCamera = HomeFragmentDirections.actionHomeToCamera();
                ActivityExtKt.navigateTo(requireActivity, actionHomeToCamera);
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), "android.permission.CAMERA")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                // The listener gets the fragment so it can reach its activity when the settings
                // button is pressed.
                builder.setPositiveButton(R.string.settings, new SettingsClickListener(builder, this));
                builder.setNegativeButton(R.string.cancel, DismissClickListener.INSTANCE);
                AlertDialog dialog = builder.create();
                // Back presses and taps outside do not close the dialog, so only its two buttons
                // end it.
                dialog.setCancelable(false);
                dialog.setTitle(R.string.permission_denied);
                dialog.setMessage(getString(R.string.permission_denied_msg));
                dialog.show();
            } else {
                // Reached when a rationale should be shown, that is, the user refused but can
                // still be asked again.
                AppUtils.showToast(requireContext(), R.string.permission_request_denied);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        LinearLayout linearLayout = fragmentHomeBinding.cameraCard;
        ViewUtils.setOnClick(linearLayout, new OpenCameraHandler());
        FragmentHomeBinding fragmentHomeBinding2 = this.binding;
        LinearLayout linearLayout2 = fragmentHomeBinding2.pickerCard;
        ViewUtils.setOnClick(linearLayout2, new OpenPickerHandler());
        FragmentHomeBinding fragmentHomeBinding3 = this.binding;
        LinearLayout linearLayout3 = fragmentHomeBinding3.permissionCard;
        ViewUtils.setOnClick(linearLayout3, new PermissionOnlyHandler());
        FragmentHomeBinding fragmentHomeBinding4 = this.binding;
        LinearLayout linearLayout4 = fragmentHomeBinding4.galleryCard;
        ViewUtils.setOnClick(linearLayout4, new OpenGalleryHandler());
    }

    /**
     * Stateless helper; each check reads the current grant state from the system, so results
     * follow changes made in the settings screen.
     */
    public static final class PermissionChecker {
        private PermissionChecker() {
        }

        public final boolean hasCameraPermission(Context context) {
            String[] cameraPermissions = HomeFragment.getCameraPermissions();
            int length = cameraPermissions.length;
            for (int i = 0; i < length; i++) {
                // Any result other than PERMISSION_GRANTED fails the whole check. An empty array
                // would return true.
                if (ContextCompat.checkSelfPermission(context, cameraPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Both WRITE and READ must be granted; a single denial returns false.
         */
        public final boolean hasStoragePermission(Context context) {
            for (String permission : HomeFragment.getStoragePermissions()) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Returns the shared array itself, the same one passed to every permission request.
         */
        public final String[] getRequestPermissions() {
            return HomeFragment.getAllPermissions();
        }
    }
}
