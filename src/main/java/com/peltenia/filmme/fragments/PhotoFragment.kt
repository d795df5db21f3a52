/*
 * Shows one photo: newInstance stores the path under "path", and onCreateView reads it back and
 * loads that file into photoView with Glide.
 */
package com.peltenia.filmme.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.peltenia.filmme.R
import com.peltenia.filmme.databinding.PhotoViewBindingBase
import java.io.File

/**
 * One page of the photo pager: the photo whose path it was made with.
 */
class PhotoFragment : Fragment() {

    companion object {
        /**
         * Build instances only through newInstance, because onCreateView requires the "path"
         * argument.
         */
        fun newInstance(path: String) = PhotoFragment().apply {
            arguments = Bundle().apply { putString("path", path) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: PhotoViewBindingBase = DataBindingUtil.inflate(inflater, R.layout.fragment_photo, container, false)
        // requireArguments throws when there are no arguments, and !! throws when "path" is
        // absent. Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).load(File(requireArguments().getString("path")!!)).into(binding.photoView)
        return binding.root
    }
}
