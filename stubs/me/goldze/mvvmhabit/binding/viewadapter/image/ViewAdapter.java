// Stand-in for MVVMHabit's image ViewAdapter: loads an image URL through Glide.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

public class ViewAdapter {
    /** A null url shows the placeholder; a signature makes Glide reload when it changes. */
    @BindingAdapter(value = {"url", "placeholderRes", "signature"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, String signature) {
        if (url == null) {
            imageView.setImageResource(placeholderRes);
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderRes);
        if (signature != null) {
            options = options.signature(new ObjectKey(signature));
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
