/*
 * Supplies one row of a detail list that a data-binding layout reads from observable fields. The
 * constructors fill the title, right-hand text, click flag, input type and hint. Taps go through
 * itemClick, which picks its target by the title text and starts screens through the parent
 * CommonDetailModel. The scan command forwards to the parent's scanClick event. For the nested
 * image grid held in imageList, itemBinding picks each cell's layout and viewHolder makes every
 * cell a square of a quarter of the usable screen width.
 */
package com.evravia.smartcover.ui.common;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evravia.smartcover.BR;
import com.evravia.smartcover.R;
import com.evravia.smartcover.ui.alert.LogUserAlertActivity;
import com.evravia.smartcover.ui.loc.ChooseLocationActivity;
import com.evravia.smartcover.ui.web.WebActivity;
import com.evravia.smartcover.utils.RetrofitClient;

import java.nio.charset.StandardCharsets;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CommonDetailViewModel extends MultiItemViewModel<CommonDetailModel> {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> location = new ObservableField<>("");
    public ObservableField<String> divTitleText = new ObservableField<>("");
    public ObservableField<String> editInfo = new ObservableField<>("");
    /**
     * Filled by the constructors' showRightImage parameter; the showRightImage field below is
     * never set by any constructor and stays false.
     */
    public ObservableField<Boolean> showRight = new ObservableField<>(false);
    public ObservableField<Boolean> showRightImage = new ObservableField<>(false);
    //扫码按钮
    public ObservableField<Boolean> showScanImage = new ObservableField<>(false);
    public ObservableField<Boolean> showSwitchView = new ObservableField<>(false);
    public ObservableField<Boolean> swtich = new ObservableField<>(false);
    /**
     * Holds a View visibility constant; it starts as GONE and no code here changes it.
     */
    public ObservableInt unitShow = new ObservableInt(View.GONE);
    public ObservableField<String> showBottomText = new ObservableField<>("");
    //底部是否显示
    public ObservableField<Boolean> showBottom = new ObservableField<>(false);
    public ObservableField<String> tag = new ObservableField<>("");

    //是否可点击
    public ObservableField<Boolean> click = new ObservableField<>(false);
    //右边文本输入框提示
    public ObservableField<String> rightHint = new ObservableField<>("");
    //图片列表
    public ObservableList<ManageMentImageViewModel> imageList = new ObservableArrayList<>();
    //输入类型
    public ObservableInt rightInputType = new ObservableInt(InputType.TYPE_NULL);
    //显示图片列表
    public ObservableInt rcviewVisible = new ObservableInt(View.GONE);

    /**
     * Another View visibility value that starts as GONE and is not changed here.
     */
    public ObservableInt noticeRed = new ObservableInt(View.GONE);

    /**
     * Defaults to false and is read only in itemClick's last branch, so it must be set before a
     * tap for that branch to open a page.
     */
    public boolean toWebView;

    public CommonDetailViewModel(@NonNull CommonDetailModel viewModel) {
        super(viewModel);
    }


    /**
     * Sets only the title and right text, so click stays false and itemClick ignores every tap on
     * this row.
     */
    public CommonDetailViewModel(@NonNull CommonDetailModel viewModel, String name, String reight) {
        super(viewModel);
        this.name.set(name);
        this.location.set(reight);

    }

    //扫码按钮点击
    public BindingCommand scanOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Carries no row data, so the parent's listener cannot tell from this event which row
            // was tapped.
            viewModel.uc.scanClick.call();
        }
    });

    public CommonDetailViewModel(@NonNull CommonDetailModel viewModel, String name, String right, Boolean showRightImage, Boolean click) {
        super(viewModel);
        this.name.set(name);
        this.location.set(right);
        // The showRightImage argument goes into showRight; a null here or for click would make
        // itemClick's unboxing throw.
        this.showRight.set(showRightImage);
        this.click.set(click);
    }

    public CommonDetailViewModel(@NonNull CommonDetailModel viewModel, String name, String right, Boolean showRightImage, int inputtype, Boolean click, String hint) {
        this(viewModel, name, right, showRightImage, click);
        // The editable text starts with the same value as location, and rightInputType changes
        // from TYPE_NULL only through this constructor.
        this.editInfo.set(right);
        this.rightInputType.set(inputtype);
        this.rightHint.set(hint);
    }


    public BindingCommand itemDoubleLineClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * 点击
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Rows built without the click flag keep false and stop here.
            if (!click.get()) {
                return;
            }
            String titile = name.get();
            // A null or empty title ends the tap, which also guards the equals calls below.
            if (ObjectUtils.isEmpty(titile)) {
                return;
            }
            // A row titled with this exact string opens the alert log, passing the device code and
            // node name from the parent's deviceDetail.
            if (titile.equals("未处理报警次数")) {
                // With no device detail loaded yet, the tap does nothing rather than start the
                // alert log without its keys.
                if (ObjectUtils.isEmpty(viewModel.deviceDetail)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("deviceCode", viewModel.deviceDetail.getDevice_code());
                bundle.putString("nodeName", viewModel.deviceDetail.getNode_name());
                viewModel.startActivity(LogUserAlertActivity.class, bundle);
            } else if (titile.equals("设备地址") || titile.equals("经纬度")) {
                viewModel.startActivity(ChooseLocationActivity.class);
            } else {
                // Any other title opens the web page only when toWebView is true; otherwise the
                // tap has no effect.
                if (toWebView) {
                    // The credentials are posted as an encoded form, not put in the address.
                    String url = RetrofitClient.baseUrl + "/service/wiot/login";
                    String form = "name=" + Uri.encode(viewModel.getUserName()) + "&password=" + Uri.encode(viewModel.getPassword());
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    // The page receives the address under "url" and the form as UTF-8 bytes under
                    // "postData".
                    bundle.putByteArray("postData", form.getBytes(StandardCharsets.UTF_8));
                    viewModel.startActivity(WebActivity.class, bundle);
                }
            }
        }
    });

    /**
     * Sizes each grid cell when its holder is created, not on every bind, so a change in screen
     * width is not seen by holders that already exist.
     */
    public BindingRecyclerViewAdapter.ViewHolderFactory viewHolder = new BindingRecyclerViewAdapter.ViewHolderFactory() {
        @Override
        public AddImageViewHolder createViewHolder(ViewDataBinding binding) {
            AddImageViewHolder addImageViewHolder = new AddImageViewHolder(binding.getRoot());

            ImageView viewItem = addImageViewHolder.itemView.findViewById(R.id.image);
            // A cell layout without the R.id.image view keeps its own size.
            if (viewItem != null) {
                ViewGroup.LayoutParams params = viewItem.getLayoutParams();
                int screenWidth = ScreenUtils.getScreenWidth();
                int padding = SizeUtils.dp2px(64);
                int margin = SizeUtils.dp2px(24);
                // Removes 64dp and 24dp from the screen width and splits the rest four ways; on a
                // 1080px screen at density 3 that is (1080 - 192 - 72) / 4 = 204px per side.
                int w = (screenWidth - padding - margin) / 4;
                params.width = w;
                // Height equals width, so every image cell is square.
                params.height = w;
                viewItem.setLayoutParams(params);
            }
            return addImageViewHolder;
        }
    };

    public class AddImageViewHolder extends RecyclerView.ViewHolder {
        public AddImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Chooses a layout for each image item; both layouts receive the item through the same
     * viewModel variable.
     */
    public ItemBinding<ManageMentImageViewModel> itemBinding = ItemBinding.of(new OnItemBind<ManageMentImageViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ManageMentImageViewModel item) {
            // Only an item type equal to "empty" gets the empty layout; any other type, null
            // included, gets the image layout.
            if ("empty".equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_manager_imageview);
            }
        }
    });
}
