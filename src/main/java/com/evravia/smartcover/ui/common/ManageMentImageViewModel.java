/*
 * Holds one cell of the image grid that CommonDetailViewModel shows. Each cell keeps its image
 * path, a timestamp signature, a click flag and a background drawable. A tap on an enabled cell
 * raises the parent model's imageClick event.
 */
package com.evravia.smartcover.ui.common;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ActivityUtils;
import com.evravia.smartcover.R;

import java.io.File;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ManageMentImageViewModel extends MultiItemViewModel<CommonDetailModel> {
    public ObservableField<String> imageUrl = new ObservableField<>("");
    /**
     * The current time in milliseconds as a decimal string; the constructors with a path set it
     * again, and cells made in the same millisecond get equal values.
     */
    public ObservableField<String> signature = new ObservableField<>(System.currentTimeMillis() + "");
    /**
     * Starts true and is changed only by the three-argument constructor; a null passed there makes
     * the unboxing in the click check throw.
     */
    public ObservableField<Boolean> isClick = new ObservableField<>(true);
    /**
     * Holds a drawable resource id that starts as the black five-dp shape and is not changed here.
     */
    public ObservableInt imageBg = new ObservableInt(R.drawable.shape_black_bg_5dp);

    public ManageMentImageViewModel(@NonNull CommonDetailModel viewModel) {
        super(viewModel);
    }

    public ManageMentImageViewModel(@NonNull CommonDetailModel viewModel, String imgUrl) {
        super(viewModel);
        this.imageUrl.set(imgUrl);
        this.signature.set(System.currentTimeMillis() + "");
    }

    public BindingCommand onBindingImageClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Cells built with isClick false ignore taps.
            if (!isClick.get()) {
                return;
            }
            // Sends no path or position, so the listener has to find the cell some other way.
            viewModel.uc.imageClick.call();

        }
    });

    public ManageMentImageViewModel(@NonNull CommonDetailModel viewModel, String imgUrl, Boolean isClick) {
        super(viewModel);
        this.imageUrl.set(imgUrl);
        this.signature.set(System.currentTimeMillis() + "");
        this.isClick.set(isClick);

    }

    private void playVideo(String imgUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        uri = Uri.fromFile(new File(imgUrl));
        intent.setDataAndType(uri, "video/*");
        ActivityUtils.startActivity(intent);
    }

    private void previewImg(String imgUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri = Uri.fromFile(new File(imgUrl));
        intent.setDataAndType(uri, "image/*");
        ActivityUtils.startActivity(intent);
    }
}
