/*
 * Fetches product reviews one page at a time into goodsReviewData, using the page and pageSize
 * held by BaseViewModel.
 */
package com.draviza.mall.ui.viewmodel.shop

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.shop.ShopReviewBean
import com.draviza.mall.databinding.ActivityProductReviewBinding

class ProductReviewViewModel : BaseViewModel<ActivityProductReviewBinding>(){

    val goodsReviewData = MutableLiveData<ShopReviewBean>()

    @JvmOverloads
    fun loadGoodsReview(goodsId:String?,isLoadMore:Boolean = false){
        // Load-more moves page forward, e.g. 1 to 2; any other call resets it to 1.
        if (isLoadMore){
            page++
        }else{
            page = 1
        }
        launch({
            httpUtil.getGoodsReviews(goodsId,page,pageSize)
        },goodsReviewData)
    }

}
