/*
 * Shows one image full screen. newInstance stores the url in the fragment arguments and onCreate
 * reads it back. onCreateView makes a tap on the image finish the hosting activity. onViewCreated
 * shows the spinner and starts a Glide load whose listener hides the spinner on either outcome.
 */
package com.lorvalio.business.home.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.databinding.FragmentImageDetailBinding;

/**
 * One page of ImagePagerActivity: a full-screen picture loaded from its url, a spinner while it
 * loads; tapping the picture closes the pager.
 */
public class ImageDetailFragment extends BaseFragment {
    private String mImageUrl;
    private FragmentImageDetailBinding binding;

    /**
     * The url travels in the arguments bundle rather than a field, so it survives the framework
     * recreating the fragment.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        ImageDetailFragment f = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to an empty url when the fragment was created without arguments.
        mImageUrl = getArguments() != null ? getArguments().getString("url") : "";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentImageDetailBinding.inflate(inflater, container, false);
        // getActivity() returns null once the fragment is detached, hence the check before
        // finish().
        binding.image.setOnClickListener(v -> {
            if (getActivity() != null) getActivity().finish();
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner is made visible before the request starts so it covers the whole load; each
        // of the two listener callbacks hides it again.
        binding.loading.setVisibility(View.VISIBLE);
        Glide.with(this).load(mImageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                binding.loading.setVisibility(View.GONE);
                showToast("图片无法显示");
                // Returning false lets Glide continue its normal failure handling on the target
                // after the toast.
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                binding.loading.setVisibility(View.GONE);
                // Returning false lets Glide still set the drawable into binding.image; returning
                // true would mean the listener took over that step.
                return false;
            }
        }).into(binding.image);
    }
}
