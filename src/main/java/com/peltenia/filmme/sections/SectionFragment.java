/*
 * A tab page that shows its section label. newInstance stores the section number in the arguments;
 * onCreate gets the fragment-scoped PageViewModel and feeds it that number; onCreateView inflates
 * the layout and observes the model's label into its section_label TextView. onCreate must run
 * before onCreateView, which the Fragment lifecycle ensures, because the view step reads
 * pageViewModel.
 */
package com.peltenia.filmme.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.peltenia.filmme.R;

import java.util.HashMap;

public final class SectionFragment extends Fragment {
    public static final Companion FACTORY = new Companion();
    private HashMap _$_findViewCache;
    private PageViewModel pageViewModel;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders returns the same instance across configuration changes of this
        // fragment, so the index survives recreation.
        ViewModel viewModel = ViewModelProviders.of(this).get(PageViewModel.class);
        PageViewModel $this$apply = (PageViewModel) viewModel;
        Bundle arguments = getArguments();
        // Falls back to 1 only when there are no arguments at all; a Bundle that lacks the key
        // yields getInt's default of 0.
        $this$apply.setSectionIndex(arguments != null ? arguments.getInt("section_number") : 1);
        this.pageViewModel = $this$apply;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_store, container, false);
        View findViewById = root.findViewById(R.id.section_label);
        TextView textView = (TextView) findViewById;
        PageViewModel pageViewModel = this.pageViewModel;
        // The view lifecycle owner removes the observer when the view is destroyed, so views that
        // are created again do not pile up observers.
        pageViewModel.getSectionLabel().observe(getViewLifecycleOwner(), new LabelObserver(textView));
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public final SectionFragment newInstance(int sectionNumber) {
            SectionFragment fragment = new SectionFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("section_number", sectionNumber);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
