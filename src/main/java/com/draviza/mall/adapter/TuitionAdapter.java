/*
 * Renders each order as a row showing its store, first product and total, then fills a button bar
 * from the order's button flags. The store name and every button share one click listener, which
 * turns each click into a Handler message. Store clicks carry the store id. Button clicks carry
 * the order, found again from its row position, and put the button's code in the message's what.
 * Rows are reused, so the button bar is rebuilt on every bind.
 */
package com.draviza.mall.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.model.OrderButtonModel;
import com.draviza.mall.model.SPProduct;
import com.draviza.mall.model.order.SPOrder;
import com.draviza.mall.model.shop.SPStore;
import com.draviza.mall.utils.SPCommonUtils;
import com.draviza.mall.utils.SPStringUtils;

import java.util.ArrayList;
import java.util.List;

public class TuitionAdapter extends BaseQuickAdapter<SPOrder, BaseViewHolder> implements View.OnClickListener {

    /**
     * Receives every message built in onClick.
     */
    private Handler mHandler;

    public TuitionAdapter(Handler handler) {
        super(R.layout.item_tuition_layout);
        this.mHandler = handler;
    }

    @Override
    protected void convert(BaseViewHolder helper, SPOrder item) {
        SPStore store = item.getStore();
        List<SPProduct> productsList = item.getProducts();
        // Only the first product is shown, so each order must hold at least one; an empty spec key
        // shows 规格:无 (no spec) instead.
        String specStr = SPStringUtils.isEmpty(productsList.get(0).getSpecKeyName()) ? "规格:无" : productsList.get(0).getSpecKeyName();

        String url = SPCommonUtils.getThumbnail("https://www.shop.example/" +
                "/index.php?m=Api&c=Goods&a=goodsThumImages&width=%d&height=%d&goods_id=%s", productsList.get(0).getGoodsID());

        Glide.with(getContext()).load(url).fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) helper.getView(R.id.product_pic_imgv));
        TextView tvStoreName = helper.getView(R.id.store_name_txtv);
        // The store id is kept in the view's tag so onClick can send it without looking up the
        // order.
        tvStoreName.setTag(store.getStoreId());
        tvStoreName.setOnClickListener(this);
        helper.setText(R.id.store_name_txtv, store.getStoreName())
                .setText(R.id.product_name_txtv, productsList.get(0).getGoodsName())
                .setText(R.id.product_price_txtv, "￥" + productsList.get(0).getGoodsPrice())
                .setText(R.id.product_count_txtv, "x" + productsList.get(0).getGoodsNum())
                .setText(R.id.product_spec_txtv, specStr)
                .setText(R.id.tv_total, "合计：￥" + item.getTotalAmount())
                .setText(R.id.tv_total_money, "实际应支付金额：￥" + item.getTotalAmount())
                .setText(R.id.order_status_txtv, SPStringUtils.isEmpty(item.getOrderStatusDesc()) ? "状态异常" : item.getOrderStatusDesc());


        List<OrderButtonModel> orderButtonModels = getOrderButtonModelByOrder(item);

        LinearLayout order_button_gallery = helper.getView(R.id.order_button_gallery_lyaout);
        // getItemPosition gives the row index, which is stored on each button so onClick can fetch
        // the same order with getItem.
        buildProductButtonGallery(order_button_gallery, orderButtonModels, getItemPosition(item));

    }

    /**
     * Builds buttons in a fixed order from the flags, each with a code that becomes the click
     * message's what and a flag that picks the highlighted style. Cancel also needs pay status 0.
     * For example, examine_btn and paymoney_btn both set to 1 give an unhighlighted 查看 followed by
     * a highlighted 支付学费; without paymoney_btn, 查看 is highlighted.
     */
    private List<OrderButtonModel> getOrderButtonModelByOrder(SPOrder order) {
        List<OrderButtonModel> orderButtonModelList = new ArrayList<OrderButtonModel>();
        if ((order.getButtom().getCancelBtn() == 1) && order.getPayStatus() == 0) {
            orderButtonModelList.add(new OrderButtonModel("取消订单", 666, false));

        }
        if (order.getButtom().getReturns_btn() == 1) {
            orderButtonModelList.add(new OrderButtonModel("我要退费", 707, false));
        }

        if (order.getButtom().getExperience_btn() == 1) {
            orderButtonModelList.add(new OrderButtonModel("免费体验", 705, false));
        }

        if (order.getButtom().getEvaluate_btn() == 1) {
            orderButtonModelList.add(new OrderButtonModel("去评价", 709, false));
        }
        if (order.getButtom().getExamine_btn() == 1) {
            orderButtonModelList.add(new OrderButtonModel("查看", 708, order.getButtom().getPaymoney_btn() != 1));
        }
        if (order.getButtom().getPayBtn() == 1) {
            orderButtonModelList.add(new OrderButtonModel("支付", 667, true));
        }

        if (order.getButtom().getPaymoney_btn() == 1) {
            orderButtonModelList.add(new OrderButtonModel("支付学费", 706, true));
        }


        return orderButtonModelList;
    }

    /**
     * 构建商品按钮样式
     *
     * @param linearLayout
     * @param orderButtonModels
     * @param orderIndex
     */
    private void buildProductButtonGallery(LinearLayout linearLayout, List<OrderButtonModel> orderButtonModels, int orderIndex) {
        // Rows are recycled, so the previous order's buttons are cleared first; otherwise they
        // would pile up.
        linearLayout.removeAllViews();
        if (orderButtonModels != null && orderButtonModels.size() > 0) {
            for (int i = 0; i < orderButtonModels.size(); i++) {
                OrderButtonModel orderButtonModel = orderButtonModels.get(i);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.order_button_gallery_item_new, linearLayout, false);
                TextView tv = (TextView) view.findViewById(R.id.id_index_gallery_item_button);
                tv.setText(orderButtonModel.getText());
                tv.setFocusable(false);
                // Each button carries two tags: key_tag_index1 holds the action code and
                // key_tag_index2 the row index, and onClick reads both back.
                tv.setTag(R.id.key_tag_index1, orderButtonModel.getTag());
                tv.setTag(R.id.key_tag_index2, orderIndex);
                if (orderButtonModel.isLight()) {
                    tv.setBackgroundResource(R.drawable.button_border_r_selector);
                    tv.setTextColor(getContext().getResources().getColor(R.color.light_red));
                } else {
                    tv.setBackgroundResource(R.drawable.button_border_w_selector);
                    tv.setTextColor(getContext().getResources().getColor(R.color.black));
                }
                tv.setOnClickListener(this);
                linearLayout.addView(view);

            }
        } else {
            // With no buttons, a single 联系客服 (contact service) button with code 701 is shown in
            // the plain style, so the bar is never empty.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.order_button_gallery_item_new, linearLayout, false);
            TextView tv = (TextView) view.findViewById(R.id.id_index_gallery_item_button);
            tv.setText("联系客服");
            tv.setFocusable(false);
            tv.setTag(R.id.key_tag_index1, 701);
            tv.setTag(R.id.key_tag_index2, orderIndex);
            tv.setBackgroundResource(R.drawable.button_border_w_selector);
            tv.setTextColor(getContext().getResources().getColor(R.color.black));
            tv.setOnClickListener(this);
            linearLayout.addView(view);
        }

    }


    @Override
    public void onClick(View v) {
        Message msg = null;
        // The store name is recognised by its view id; every other click comes from a gallery
        // button.
        if (v.getId() == R.id.store_name_txtv) {
            msg = mHandler.obtainMessage(140);
            msg.obj = v.getTag();
        } else {
            // Tags are read back through toString and parsed, so they must hold integers as set in
            // buildProductButtonGallery.
            int tag1 = Integer.valueOf(v.getTag(R.id.key_tag_index1).toString());
            int tag2 = Integer.valueOf(v.getTag(R.id.key_tag_index2).toString());
            if (mHandler != null) {
                msg = mHandler.obtainMessage(10);
                msg.obj = getItem(tag2);
                // what is overwritten with the action code, for example 706 for 支付学费, replacing
                // the 10 passed to obtainMessage; the order itself goes in obj.
                msg.what = tag1;
            }

        }
        mHandler.sendMessage(msg);
    }
}
