/*
 * Builds the home screen's header views from a home-page response, attaches them to the fragment's
 * list adapter, and also loads paged feed data and city lists. loadHomePageData resets page to 1
 * and fills homePageData. The homePageData observer in onBindFragment then removes the previous
 * headers and banners and calls the create* builders in a fixed order: banner, menu, cards by
 * type, then middle modules. After that it pushes the feed part into listData for the fragment.
 * loadMore raises page, sends the stored cursor and stores the cursor from each result. Every
 * builder records its root in headerList so the next refresh can remove it, and one shared
 * CountDownTimer is cancelled on refresh and in onCleared.
 */
package com.draviza.mall.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draviza.banner.Banner
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseListFragment
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.BannerData
import com.draviza.mall.bean.Content
import com.draviza.mall.bean.ContentLeftBean
import com.draviza.mall.bean.ContentX
import com.draviza.mall.bean.HomeListBean
import com.draviza.mall.bean.HomeMiddleBean
import com.draviza.mall.bean.HomePageBean
import com.draviza.mall.bean.HomeResultBean
import com.draviza.mall.bean.Menu
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.FragmentHomeBinding
import com.draviza.mall.databinding.FragmentHomeHeaderBannerBinding
import com.draviza.mall.databinding.FragmentHomeHeaderFunctionBinding
import com.draviza.mall.databinding.FragmentHomeHeaderImgOneBinding
import com.draviza.mall.databinding.FragmentHomeHeaderImgTwoBinding
import com.draviza.mall.databinding.FragmentHomeHeaderLineOneBinding
import com.draviza.mall.databinding.FragmentHomeHeaderLineTwoBinding
import com.draviza.mall.databinding.FragmentHomeHeaderModuleContentBinding
import com.draviza.mall.databinding.FragmentHomeHeaderThreeCardsBinding
import com.draviza.mall.ui.activity.friend.TopicDetailsActivity
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity
import com.draviza.mall.ui.adapter.BannerPictureAdapter
import com.draviza.mall.ui.adapter.home.HomeHeaderBuyAdapter
import com.draviza.mall.ui.adapter.home.HomeHeaderFunctionAdapter
import com.draviza.mall.ui.fragment.HomeFragment
import com.draviza.mall.utils.GsonUtil
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.SysUtils
import com.draviza.mall.utils.UmengUtils
import com.draviza.mall.widgets.SpacesItemDecoration
import com.zaaach.citypicker.model.City
import com.draviza.banner.indicator.BannerIndicator
import com.draviza.mall.helper.EventBusHelper

class HomeFragmentViewModel : BaseViewModel<FragmentHomeBinding>() {

    /**
     * Seven module backgrounds. createModuleContentView picks one by the module's position in the
     * middle list and wraps around past the end.
     */
    val mModuleImage = listOf(
        R.drawable.ic_home_module_one,
        R.drawable.ic_home_module_two,
        R.drawable.ic_home_module_three,
        R.drawable.ic_home_module_four,
        R.drawable.ic_home_module_five,
        R.drawable.ic_home_module_six,
        R.drawable.ic_home_module_seven,
    )


    /**
     * Feed items for the list below the headers. The homePageData observer sets this from
     * flow.result, and its own observer hands the items to HomeFragment.loadData together with the
     * current page.
     */
    var listData: MutableLiveData<java.util.ArrayList<HomeListBean>> =
        MutableLiveData<java.util.ArrayList<HomeListBean>>()

    /**
     * Passes the city lookup for name to launch, with locationData as the target. Nothing in this
     * class observes locationData, so whoever calls this must observe it.
     */
    fun loadLocationData(name: String) {
        launch(
            block = { httpUtil.getCityList(name) },
            liveData = locationData
        )
    }

    val locationData: MutableLiveData<ArrayList<City>> = MutableLiveData()


    /**
     * Paging cursor for the feed. It stays empty until the first home-page response, is replaced
     * by flow.cursor on each refresh and by the cursor of each load-more result, and is sent back
     * with the next getHomeList call.
     */
    var cursor: String = ""

    /**
     * The single countdown shared by all headers. Starting a new one cancels the old one, so at
     * most one label ticks at a time. It is also cleared on every home-page refresh and when the
     * view model is cleared.
     */
    private var timer: CountDownTimer? = null

    /**
     * Writes the label and the full remaining time at once, so the TextView has text before the
     * timer's first tick, then replaces any running timer with a new one for this view.
     */
    @SuppressLint("SetTextI18n")
    private fun showCountDown(textView: TextView, label: String, time: Long) {

        textView.setText(label + " " + SysUtils.getCountDownTime(time))

        // The old timer is cancelled before it is replaced. Otherwise it would keep ticking into
        // its own TextView next to the new one, and it could no longer be reached to stop it.
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        timer = TextCountDownTimer(textView, label, time)
        timer?.start()

    }

    /**
     * Counts down from timestamp milliseconds in 1000 ms steps. Each tick rewrites the view as the
     * title, a space and SysUtils' formatting of the remaining time. onFinish does nothing, so the
     * text of the last tick stays on screen.
     */
    private class TextCountDownTimer(
        tvTime: TextView, title: String,
        timestamp: Long
    ) : CountDownTimer(timestamp, 1000) {
        var tvTime: TextView
        var title: String? = null

        override fun onTick(millisUntilFinished: Long) {
            val timeStr = title + " " + SysUtils.getCountDownTime(millisUntilFinished)
            tvTime.setText(timeStr)
        }

        override fun onFinish() {}

        /**
         * The constructor takes plain parameters rather than properties, so they are copied into
         * the fields here for onTick to read.
         */
        init {
            this.tvTime = tvTime
            this.title = title
        }
    }

    /**
     * Stops and drops the shared timer. It is safe to call when no timer is running, because the
     * null check skips that case.
     */
    private fun cancelTimer() {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }


    /**
     * Whole home-page response from getHomePage. Its observer rebuilds every header view and
     * starts the feed.
     */
    val homePageData: MutableLiveData<HomePageBean> = MutableLiveData()

    /**
     * Result of each load-more request. Its observer takes the new cursor and passes result to the
     * fragment.
     */
    val loadMoreData: MutableLiveData<HomeResultBean> = MutableLiveData()

    /**
     * Root view of every header built by the create* methods. The refresh path removes exactly
     * these views from the adapter and then empties the list, so headers never pile up across
     * refreshes.
     */
    val headerList: MutableList<View> = arrayListOf()

    /**
     * Banner widgets created for headers. They are destroyed and the list is cleared on each
     * refresh, before the headers are rebuilt.
     */
    val bannerList: MutableList<Banner<*, *>> = arrayListOf()

    /**
     * create home banner view
     * @param dataList BannerData
     */
    fun createBannerView(
        dataList: List<BannerData>,
        owner: LifecycleOwner,
        viewGroup: ViewGroup = vb.recyclerView
    ): FrameLayout {

        var layoutInflater = LayoutInflater.from(viewGroup.context)
        // Inflates the generated binding through its static inflate(LayoutInflater, ViewGroup,
        // boolean). The receiver is null because the method is static. Kotlin's
        // Boolean::class.java is the primitive boolean type, which matches that signature.
        // attachToParent is false because the adapter adds the view as a header itself.
        var headBinding: FragmentHomeHeaderBannerBinding =
            FragmentHomeHeaderBannerBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java,
                ViewGroup::class.java, Boolean::class.java
            )
                .invoke(null, layoutInflater, viewGroup, false) as FragmentHomeHeaderBannerBinding

        // The URLs keep dataList's order, so the position the banner reports on click indexes
        // straight back into dataList.
        var urls: MutableList<String> = mutableListOf()
        for (data in dataList) {
            urls.add(data.bannerUrl)
        }
        var bannerPictureAdapter = BannerPictureAdapter(urls, 10)
        val homeBanner = headBinding.homeBanner

        // Analytics is recorded each time the banner view is built, not on each click.
        UmengUtils.getInstance().indexBanner()

        homeBanner.setAdapter(bannerPictureAdapter)
        homeBanner.setIndicator(BannerIndicator(viewGroup.context))
        // A click resolves the tapped BannerData by position and passes its type, value,
        // identification and title to EventBusHelper.handleJump.
        homeBanner.setOnBannerListener { item, position ->
            var bannerData = dataList[position]
            var type = bannerData.contType
            var value = bannerData.value
            EventBusHelper.handleJump(
                type,
                value,
                viewGroup.context,
                bannerData.identification,
                bannerData.title
            )
        }

        // The banner is tracked for destruction on the next refresh and bound to owner's
        // lifecycle.
        bannerList.add(headBinding.homeBanner)
        headBinding.homeBanner.addBannerLifecycleObserver(owner)

        var view = headBinding.getRoot()
        headerList.add(view)
        return view
    }

    /**
     * create home function view
     * @param dataList Menu
     */
    fun createFunctionView(dataList: ArrayList<Menu>, viewGroup: ViewGroup = vb.recyclerView): FrameLayout {

        var layoutInflater = LayoutInflater.from(viewGroup.context)
        var headBinding: FragmentHomeHeaderFunctionBinding =
            FragmentHomeHeaderFunctionBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java,
                ViewGroup::class.java, Boolean::class.java
            )
                .invoke(null, layoutInflater, viewGroup, false) as FragmentHomeHeaderFunctionBinding

        // The view group's context must be an Activity, because the cast throws otherwise. The
        // Activity is needed for the screen width and the resources.
        val activity = viewGroup.context as Activity
        val width = SysUtils.getScreenWidth(activity).toFloat()
        // Twice home_list_space, one for each side. For example, a space of 15 px gives 30 px.
        val itemSpacing =
            activity.resources.getDimension(R.dimen.home_list_space) * 2
        // Two rows scrolling horizontally, so items fill column by column. Ten menus, for
        // instance, make five columns.
        headBinding.recyclerView.layoutManager = GridLayoutManager(
            viewGroup.context, 2
        ).apply {
            isAutoMeasureEnabled = true
            this.orientation = RecyclerView.HORIZONTAL //设置RecyclerView水平滚动
        }

        // Screen width minus the side spacing, passed to the adapter. For example, 1080 − 30 =
        // 1050 px.
        val itemWidth = (width - itemSpacing).toInt()
        var functionAdapter = HomeHeaderFunctionAdapter(itemWidth)
        headBinding.recyclerView.setAdapter(functionAdapter)

        functionAdapter.setList(dataList)
        functionAdapter.setOnItemClickListener { baseAdapter, view, position ->
            var menu = functionAdapter.getItem(position)
            var type = menu.contType
            var value = menu.value
            EventBusHelper.jump(type, value, viewGroup.context, menu.identification)
            UmengUtils.getInstance().indexFunction()
        }

        //判断是否需要显示滚动条
        if (functionAdapter.data.size > 10) {
            headBinding.flScroll.setVisibility(View.VISIBLE)
            // Holds the last horizontal offset seen. The listener's closure keeps it between
            // calls.
            var scrollLine = 0
            headBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    //获取列表当前的水平滚动偏移量
                    val lastItemPosition = headBinding.recyclerView.computeHorizontalScrollOffset()
                    // Offsets that have not changed are ignored, so repeated callbacks at the same
                    // position do no work.
                    if (scrollLine == lastItemPosition) {
                        return
                    } else {
                        scrollLine = lastItemPosition
                    }
                    // Divisor that turns the list's scroll offset into the indicator's movement.
                    // It is two fifths of the usable width plus the p7 dimension. For example,
                    // with a usable width of 1050 and p7 of 20, the divisor is 440, so an offset
                    // of 880 moves the line by 2 px.
                    val itemCount =
                        (SysUtils.getScreenWidth(activity) - itemSpacing) * 2 / 5 + activity.resources.getDimension(R.dimen.p7)
                    headBinding.mainLine.setTranslationX(lastItemPosition / itemCount.toFloat()) //滚动条随列表的滑动平移
                }
            })
        } else {
            headBinding.flScroll.setVisibility(View.GONE)
        }


        var view = headBinding.getRoot()
        headerList.add(view)
        return view

    }

    /**
     * A full reload starts the feed over, so page goes back to 1 before the request. The cursor is
     * replaced later by the response's flow.cursor.
     */
    fun loadHomePageData() {
        this.page = 1
        launch(
            block = { httpUtil.getHomePage() },
            liveData = homePageData,
            apiIndex = 1
        )
    }


    /**
     * title card with up to three goods images
     *
     * @param content card content
     */
    fun createLineOneView(content: Content?, viewGroup: ViewGroup = vb.recyclerView): FrameLayout {
        var layoutInflater = LayoutInflater.from(viewGroup.context)
        var headBinding: FragmentHomeHeaderLineOneBinding =
            FragmentHomeHeaderLineOneBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java,
                ViewGroup::class.java, Boolean::class.java
            ).invoke(null, layoutInflater, viewGroup, false) as
                    FragmentHomeHeaderLineOneBinding

        // Texts are filled only when content exists, and the label only when label_arr is
        // non-null. Otherwise the layout's defaults stay.
        if (content != null) {
            headBinding.tvTitle.setText(content.title)
            headBinding.tvSubtitle.setText(content.subtitle)
            if (content.label_arr != null) {
                headBinding.tvLabel.setText(content.label_arr)
            }
        }
        // There are three goods slots, and slot i is shown only when content holds more than i
        // entries. With two entries, for example, ivLineThree is hidden. Each entry must be a
        // ContentX, or the cast throws.
        if (content != null && content.content != null) {
            if (content.content.size > 0) {
                headBinding.ivLineOne.setVisibility(View.VISIBLE)
                var url = (content.content[0] as ContentX).bannerUrl
                ImageUtils.setImage(
                    url, headBinding.ivLineOne,
                    placeholder = R.drawable.icon_place_big
                )
                headBinding.ivLineOne.setOnClickListener {
                    // The goods id is read again at click time from the same index and passed to
                    // the "goods" jump.
                    var goodsId = (content.content[0] as ContentX).goods_id
                    EventBusHelper.jump("goods", goodsId.toString(), viewGroup.context)
                    UmengUtils.getInstance().indexCardType("goods")
                }
            } else {
                headBinding.ivLineOne.setVisibility(View.GONE)
            }

            if (content.content.size > 1) {
                headBinding.ivLineTwo.setVisibility(View.VISIBLE)
                var url = (content.content[1] as ContentX).bannerUrl
                ImageUtils.setImage(
                    url, headBinding.ivLineTwo,
                    placeholder = R.drawable.icon_place_big
                )
                headBinding.ivLineTwo.setOnClickListener {
                    var goodsId = (content.content[1] as ContentX).goods_id
                    EventBusHelper.jump("goods", goodsId.toString(), viewGroup.context)
                    UmengUtils.getInstance().indexCardType("goods")
                }
            } else {
                headBinding.ivLineTwo.setVisibility(View.GONE)
            }

            if (content.content.size > 2) {
                headBinding.ivLineThree.setVisibility(View.VISIBLE)
                var url = (content.content[2] as ContentX).bannerUrl
                ImageUtils.setImage(
                    url, headBinding.ivLineThree,
                    placeholder = R.drawable.icon_place_big
                )
                headBinding.ivLineThree.setOnClickListener {
                    var goodsId = (content.content[2] as ContentX).goods_id
                    EventBusHelper.jump("goods", goodsId.toString(), viewGroup.context)
                    UmengUtils.getInstance().indexCardType("goods")
                }
            } else {
                headBinding.ivLineThree.setVisibility(View.GONE)
            }

            // A tap on the card outside the images uses the card's own contType and value. Taps on
            // the images go to a goods page instead.
            headBinding.root.setOnClickListener {
                var type = content.contType
                var value = content.value
                EventBusHelper.handleJump(type, value, viewGroup.context, content.identification, content.title)
                UmengUtils.getInstance().indexCardType(content.contType)
            }
        }

        var view = headBinding.getRoot()
        headerList.add(view)
        return view
    }

    /**
     * two columns
     *
     * left: goods one and two
     * right: goods three and four
     */
    fun createLineTwoView(content: Content?, viewGroup: ViewGroup = vb.recyclerView): FrameLayout {
        var layoutInflater = LayoutInflater.from(viewGroup.context)
        var headBinding: FragmentHomeHeaderLineTwoBinding =
            FragmentHomeHeaderLineTwoBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java,
                ViewGroup::class.java, Boolean::class.java
            ).invoke(null, layoutInflater, viewGroup, false) as
                    FragmentHomeHeaderLineTwoBinding

        // Left column texts. A null content or left part leaves these TextViews with null text.
        headBinding.tvTitleOne.setText(content?.left?.title)
        headBinding.tvSubtitleOne.setText(content?.left?.subtitle)
        // content, left and label_arr must all be non-null here, because the !! throws otherwise.
        // An empty label leaves tvLabelOne as laid out.
        if (content?.left?.label_arr!!.length > 0) {
            headBinding.tvLabelOne.setText(content?.left?.label_arr)
        }

        // The left column gets its click target and up to two goods images, using the same rule as
        // createLineOneView: slot i is shown when there are more than i entries.
        if (content!!.left.content != null) {
            headBinding.rlLeftParent.setOnClickListener {
                var type = content.left.contType
                var value = content.left.value
                EventBusHelper.handleJump(
                    type, value, viewGroup.context,
                    content.left.identification, content.left.title
                )
                UmengUtils.getInstance().indexCardType(content.left.contType)
            }
            if (content.left.content.size > 0) {
                headBinding.ivLineOne.setVisibility(View.VISIBLE)
                var url = (content.left.content[0] as ContentX).bannerUrl
                ImageUtils.setImage(
                    url, headBinding.ivLineOne,
                    placeholder = R.drawable.icon_place_big
                )
                headBinding.ivLineOne.setOnClickListener {
                    var goodsId = (content.left.content[0] as ContentX).goods_id
                    EventBusHelper.jump("goods", goodsId.toString(), viewGroup.context)
                    UmengUtils.getInstance().indexCardType("goods")
                }
            } else {
                headBinding.ivLineOne.setVisibility(View.GONE)
            }

            if (content.left.content.size > 1) {
                headBinding.ivLineTwo.setVisibility(View.VISIBLE)
                var url = (content.left.content[1] as ContentX).bannerUrl
                ImageUtils.setImage(
                    url, headBinding.ivLineTwo,
                    placeholder = R.drawable.icon_place_big
                )
                headBinding.ivLineTwo.setOnClickListener {
                    var goodsId = (content.left.content[1] as ContentX).goods_id
                    EventBusHelper.jump("goods", goodsId.toString(), viewGroup.context)
                    UmengUtils.getInstance().indexCardType("goods")
                }
            } else {
                headBinding.ivLineTwo.setVisibility(View.GONE)
            }
        }

        // The right part is turned into a string and parsed as ContentLeftBean. A null result
        // skips the whole right column, so its views keep their layout defaults.
        var right = GsonUtil.fromJson(
            content!!.right.toString(),
            ContentLeftBean::class.java
        )
        if (right != null) {

            headBinding.rlRightParent.setOnClickListener {
                var type = right.contType
                var value = right.value
                EventBusHelper.handleJump(type, value, viewGroup.context, right.identification, right.title)
                UmengUtils.getInstance().indexCardType(right.contType)
            }
            headBinding.tvTitle.setText(right.title)
            headBinding.tvSubtitle.setText(right.subtitle)

            // Up to two goods images on the right, in slots three and four. One entry, for
            // example, shows ivLineThree and hides ivLineFour.
            if (right.content != null) {
                if (right.content.size > 0) {
                    headBinding.ivLineThree.setVisibility(View.VISIBLE)
                    var url = (right.content[0] as ContentX).bannerUrl
                    ImageUtils.setImage(
                        url, headBinding.ivLineThree,
                        placeholder = R.drawable.icon_place_big
                    )
                    headBinding.ivLineThree.setOnClickListener {
                        var goodsId = (right.content[0] as ContentX).goods_id
                        EventBusHelper.jump("goods", goodsId.toString(), viewGroup.context)
                        UmengUtils.getInstance().indexCardType("goods")
                    }
                } else {
                    headBinding.ivLineThree.setVisibility(View.GONE)
                }

                if (right.content.size > 1) {
                    headBinding.ivLineFour.setVisibility(View.VISIBLE)
                    var url = (right.content[1] as ContentX).bannerUrl
                    ImageUtils.setImage(
                        url, headBinding.ivLineFour,
                        placeholder = R.drawable.icon_place_big
                    )
                    headBinding.ivLineFour.setOnClickListener {
                        var goodsId = (right.content[1] as ContentX).goods_id
                        EventBusHelper.jump("goods", goodsId.toString(), viewGroup.context)
                        UmengUtils.getInstance().indexCardType("goods")
                    }
                } else {
                    headBinding.ivLineFour.setVisibility(View.GONE)
                }
            }

            // A "seckill" card turns tvTime into a live countdown. For example, a timeDifference
            // of 90 becomes 90000 ms for CountDownTimer, which counts in milliseconds. Any other
            // type shows label_arr as fixed text.
            if ("seckill" == right.contType) {
                val title = right.label_arr
                val timestamp = right.timeDifference * 1000
                showCountDown(headBinding.tvTime, title, timestamp)
            } else {
                headBinding.tvTime.setText(right.label_arr)
            }
        }

        var view = headBinding.getRoot()
        headerList.add(view)
        return view
    }

    /**
     * two images, left and right
     */
    fun createImgTwoView(content: Content?, viewGroup: ViewGroup = vb.recyclerView): LinearLayout {
        var layoutInflater = LayoutInflater.from(viewGroup.context)
        var headBinding: FragmentHomeHeaderImgTwoBinding =
            FragmentHomeHeaderImgTwoBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java,
                ViewGroup::class.java, Boolean::class.java
            ).invoke(null, layoutInflater, viewGroup, false) as
                    FragmentHomeHeaderImgTwoBinding

        // With a null content both images stay empty and no clicks are bound.
        if (content != null) {
            ImageUtils.setImage(
                content.left?.bannerUrl, headBinding.ivOne
            )
            // The right part is parsed as a Content. If parsing returns null, ivTwo gets a null
            // URL and its click does nothing.
            var contentRight = GsonUtil.fromJson(
                content!!.right.toString(),
                Content::class.java
            )
            ImageUtils.setImage(
                contentRight?.bannerUrl, headBinding.ivTwo
            )

            // The left image jumps with the left part's type and value, but with the card-level
            // identification and title.
            headBinding.ivOne.setOnClickListener {
                if (content.left != null) {
                    UmengUtils.getInstance().indexCardType(content.left.contType)
                    var type = content.left.contType
                    var value = content.left.value
                    EventBusHelper.handleJump(
                        type,
                        value,
                        viewGroup.context,
                        content.identification,
                        content.title
                    )
                }
            }
            headBinding.ivTwo.setOnClickListener {
                if (contentRight != null) {
                    // Analytics logs the outer card's contType, while the jump uses the right
                    // part's type and value.
                    UmengUtils.getInstance().indexCardType(content.contType)
                    var type = contentRight.contType
                    var value = contentRight.value
                    EventBusHelper.handleJump(
                        type,
                        value,
                        viewGroup.context,
                        contentRight.identification,
                        content.title
                    )
                }
            }
        }

        var view = headBinding.getRoot()
        headerList.add(view)
        return view
    }

    /**
     * banner on the left, two cards on the right
     */
    fun createThreeCardsView(
        content: Content?,
        owner: LifecycleOwner,
        viewGroup: ViewGroup = vb.recyclerView
    ): LinearLayout {
        var layoutInflater = LayoutInflater.from(viewGroup.context)
        var headBinding: FragmentHomeHeaderThreeCardsBinding =
            FragmentHomeHeaderThreeCardsBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java,
                ViewGroup::class.java, Boolean::class.java
            ).invoke(null, layoutInflater, viewGroup, false) as
                    FragmentHomeHeaderThreeCardsBinding

        var bannerData = ArrayList<String>()
        if (content != null) {
            // The right part is parsed as a list of Content. Only the first two entries are shown,
            // in the two side cards, and any more are ignored.
            var list = GsonUtil.jsonToList(content.right.toString(), Content::class.java)
            if (list != null) {
                if (list.size > 0) {
                    var contentOne = list[0]
                    headBinding.rlOneParent.setOnClickListener {
                        EventBusHelper.handleJump(
                            contentOne.contType,
                            contentOne.value,
                            viewGroup.context,
                            contentOne.identification,
                            contentOne.title
                        )
                    }
                    ImageUtils.setImage(
                        contentOne.bannerUrl, headBinding.ivOne,
                        placeholder = R.drawable.icon_place_small
                    )
                    headBinding.tvTitleOne.setText(contentOne.title)
                    // The subtitle row collapses when the text is empty, so a card without one
                    // does not keep a blank line.
                    if (!TextUtils.isEmpty(contentOne.subtitle)) {
                        headBinding.tvSubtitleOne.setVisibility(View.VISIBLE)
                        headBinding.tvSubtitleOne.setText(contentOne.subtitle)
                    } else {
                        headBinding.tvSubtitleOne.setVisibility(View.GONE)
                    }
                }
                if (list.size > 1) {
                    var contentTwo = list[1]
                    headBinding.rlTwoParent.setOnClickListener {
                        // Besides jumping, this card also reports the outer card type to analytics
                        // first.
                        UmengUtils.getInstance().indexCardType(content.contType)
                        EventBusHelper.handleJump(
                            contentTwo.contType,
                            contentTwo.value,
                            viewGroup.context,
                            contentTwo.identification,
                            contentTwo.title
                        )
                    }
                    ImageUtils.setImage(
                        contentTwo.bannerUrl, headBinding.ivTwo,
                        placeholder = R.drawable.icon_place_small
                    )
                    headBinding.tvTitleTwo.setText(contentTwo.title)
                    if (!TextUtils.isEmpty(contentTwo.subtitle)) {
                        headBinding.tvSubtitleTwo.setVisibility(View.VISIBLE)
                        headBinding.tvSubtitleTwo.setText(contentTwo.subtitle)
                    } else {
                        headBinding.tvSubtitleTwo.setVisibility(View.GONE)
                    }
                }
            }
            // Each left-banner URL is added in order, so banner positions line up with leftBanner
            // indexes in the click handler below.
            for (bannerContent in content.leftBanner) {
                bannerData.add(bannerContent.bannerUrl)
            }
        }

        // The adapter is built even when content is null. In that case the banner gets an empty
        // URL list.
        var bannerPictureAdapter = BannerPictureAdapter(bannerData)
        val headerBanner = headBinding.bannerContent
        headerBanner.setAdapter(bannerPictureAdapter)
        headerBanner.setIndicator(BannerIndicator(headerBanner.getContext()))
        // The tapped item is looked up by position in leftBanner. Nothing happens when content or
        // leftBanner is null.
        headerBanner.setOnBannerListener { item, position ->
            var data: BannerData? = null
            if (content != null && content.leftBanner != null) {
                data = content.leftBanner?.get(position)
            }
            if (data != null) {
                UmengUtils.getInstance().indexCardType(content!!.contType)
                EventBusHelper.handleJump(
                    data.contType,
                    data.value,
                    viewGroup.context,
                    data.identification,
                    data.title
                )
            }
        }
        // Tracked like the top banner, so the next refresh destroys it.
        bannerList.add(headBinding.bannerContent)
        headBinding.bannerContent.addBannerLifecycleObserver(owner)

        var view = headBinding.getRoot()
        headerList.add(view)
        return view
    }

    /**
     * one img
     */
    fun createImgOneView(content: Content?, viewGroup: ViewGroup = vb.recyclerView): FrameLayout {
        var layoutInflater = LayoutInflater.from(viewGroup.context)
        var headBinding: FragmentHomeHeaderImgOneBinding =
            FragmentHomeHeaderImgOneBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java,
                ViewGroup::class.java, Boolean::class.java
            )
                .invoke(null, layoutInflater, viewGroup, false) as FragmentHomeHeaderImgOneBinding

        if (content != null) {
            val url = content.bannerUrl
            ImageUtils.setImage(
                url, headBinding.ivContent
            )
            headBinding.ivContent.setOnClickListener {
                UmengUtils.getInstance().indexCardType(content.contType)
                EventBusHelper.handleJump(
                    content.contType,
                    content.value,
                    viewGroup.context,
                    content.identification,
                    content.title
                )
            }
        }

        var view = headBinding.getRoot()
        headerList.add(view)
        return view
    }

    @SuppressLint("SetTextI18n")
    fun createModuleContentView(
        bean: HomeMiddleBean, isLast: Boolean, position: Int,
        viewGroup: ViewGroup = vb.recyclerView
    ): FrameLayout {

        var layoutInflater = LayoutInflater.from(viewGroup.context)
        var headBinding: FragmentHomeHeaderModuleContentBinding =
            FragmentHomeHeaderModuleContentBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java,
                ViewGroup::class.java, Boolean::class.java
            )
                .invoke(null, layoutInflater, viewGroup, false) as FragmentHomeHeaderModuleContentBinding


        // The goods grid adapter takes the module type, and the grid has three columns.
        var contentAdapter = HomeHeaderBuyAdapter(bean.type)

        headBinding.llContentParent.setAdapter(contentAdapter)
        headBinding.llContentParent.setLayoutManager(GridLayoutManager(viewGroup.context, 3))

        var contentList = ArrayList<ContentX>()
        // At most three goods are shown. Five entries, for example, keep indexes 0, 1 and 2.
        if (bean.content.size <= 3) {
            contentList.addAll(bean.content)
        } else {
            contentList.add(bean.content[0])
            contentList.add(bean.content[1])
            contentList.add(bean.content[2])
        }
        contentAdapter.setNewInstance(contentList)
        headBinding.tvNumberPeople.setText(
            viewGroup.context.getString(
                R.string.sign_up_number_people,
                bean.signUpNum
            )
        )

        // The topic tag is shown and clickable only when the module has a conversation. It opens
        // that topic's details page.
        if (bean.conversation != null) {
            headBinding.tvLabel.setText("#" + bean.conversation.name)
            headBinding.tvLabel.setOnClickListener {
                TopicDetailsActivity.open(viewGroup.context, bean.conversation.id)
                UmengUtils.getInstance().indexFourcard(bean.contType)
            }
        }

        contentAdapter.setOnItemClickListener { baseAdapter, view, position ->
            ProductDetailsActivity.open(viewGroup.context, contentAdapter.getItem(position).goods_id)
            UmengUtils.getInstance().indexFourcard(bean.contType)
        }

        // The background index wraps around by 7. Position 9, for example, gives 9 % 7 = 2, which
        // is ic_home_module_three. The second check falls back to 0 if the list ever holds fewer
        // than seven images.
        var moduleIndex = position
        moduleIndex = if (moduleIndex >= mModuleImage.size) {
            moduleIndex % 7
        } else {
            moduleIndex
        }
        if (moduleIndex >= mModuleImage.size) {
            moduleIndex = 0
        }
        headBinding.ivTopBg.setImageDrawable(
            AppCompatResources.getDrawable(viewGroup.context, mModuleImage[moduleIndex])
        )
        var title = ""
        // The type picks the header variant. "one" shows More and the subtitle, "two" shows More
        // pinned to the bottom, and "three" shows the subtitle if present plus an add-friend
        // button. Any other type leaves the title empty.
        when (bean.type) {
            "one" -> {
                title = bean.title
                headBinding.tvMore.setVisibility(View.VISIBLE)
                headBinding.tvSubtitle.setVisibility(View.VISIBLE)
                headBinding.tvSubtitle.setText(bean.subtitle)
            }
            "two" -> {
                title = bean.title
                headBinding.tvMore.setVisibility(View.VISIBLE)

                // The rule is added to the existing RelativeLayout params, so tvMore's parent must
                // be a RelativeLayout.
                var layoutParams = headBinding.tvMore.getLayoutParams() as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                headBinding.tvMore.setLayoutParams(layoutParams)
            }
            "three" -> {
                title = bean.title
                if (!TextUtils.isEmpty(bean.subtitle)) {
                    headBinding.tvSubtitle.setVisibility(View.VISIBLE)
                    headBinding.tvSubtitle.setText(bean.subtitle)
                }
                headBinding.tvAddFriend.setVisibility(View.VISIBLE)
                headBinding.tvAddFriend.setOnClickListener {
                    // The add-friend tap is sent as an event carrying the module's user_im_id.
                    // Whichever subscriber handles HOME_PAGE_ADD_FRIEND does the work.
                    val event = EventMessage(EventCode.HOME_PAGE_ADD_FRIEND, bean.user_im_id)
                    EventBusHelper.post(event)
                }
            }
        }
        headBinding.tvTitle.setText(title)

        // The formatted string goes through Html.fromHtml, so the string resource can carry markup
        // around the sales count.
        headBinding.tvBuyNumber.setText(
            Html.fromHtml(
                viewGroup.context.getString(
                    R.string.buy_number_people,
                    bean.sales_sum
                )
            )
        )
        // Only the last module gets this padding: 15 dp at top and bottom and 14 dp at the sides.
        if (isLast) {
            headBinding.root.setPadding(
                SysUtils.dp2Px(viewGroup.context, 14f),
                SysUtils.dp2Px(viewGroup.context, 15f),
                SysUtils.dp2Px(viewGroup.context, 14f),
                SysUtils.dp2Px(viewGroup.context, 15f)
            )
        }
        headBinding.rlModuleTop.setOnClickListener {
            EventBusHelper.handleJump(
                bean.contType,
                bean.value,
                viewGroup.context,
                bean.identification,
                bean.title
            )
        }

        var view = headBinding.getRoot()
        headerList.add(view)
        return view
    }


    /**
     * Stops any running countdown so it does not keep updating a view after the view model is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        cancelTimer()
    }

    /**
     * Hooks the three data streams to the fragment. Each observer acts only when the fragment is a
     * HomeFragment.
     */
    override fun onBindFragment(fragment: Fragment, owner: LifecycleOwner) {
        super.onBindFragment(fragment, owner)

        // Feed items go to the fragment with the current page. After a full refresh that page is
        // 1.
        listData.observe(owner, Observer {
            if (fragment is HomeFragment) {

                fragment.loadData(it, page, false)
            }
        })
        // The cursor is stored before the items are handed over, so the next loadMore continues
        // from this result.
        loadMoreData.observe(owner, Observer {

            if (fragment is HomeFragment) {
                cursor = it.cursor
                fragment.loadData(it.result, page, false)
            }
        })
        // The home-page observer does the full rebuild. It finishes the pull-to-refresh, stops the
        // timer, destroys the old banners, removes the old headers, builds the new ones and then
        // starts the feed.
        homePageData.observe(owner, Observer {

            // Responses flagged localData are not written back through SPUtils. Only fresh ones
            // are stored.
            if (!it.localData) SPUtils.setHomePageData(it)

            if (fragment is HomeFragment) {
                fragment.getRefreshLayout()?.finishRefresh()
                cancelTimer()

                // Old banners are destroyed before their headers are removed, and the list is
                // cleared so only the new banners are tracked.
                if (bannerList.size > 0) {
                    for (banner in bannerList) {
                        banner.destroy()
                    }
                    bannerList.clear()
                }

                var adapter = fragment.getAdapter()
                if (adapter != null) {
                    if (headerList.size > 0) {
                        for (headerView in headerList) {
                            adapter.removeHeaderView(headerView)
                        }
                        headerList.clear()
                    }

                    // The banner is always inserted at index 0. Every other header is appended in
                    // the order it is built.
                    if (it.banner != null && !it.banner.isEmpty()) {
                        adapter.addHeaderView(
                            createBannerView(it.banner, owner),
                            0
                        )
                    }
                    if (it.menu != null && !it.menu.isEmpty()) {
                        adapter.addHeaderView(
                            createFunctionView(it.menu)
                        )
                    }

                    if (it.card != null && !it.card.isEmpty()) {
                        // Each card type maps to one builder. A card with an unlisted type adds no
                        // header.
                        for (card in it.card) {
                            when (card.type) {
                                "one" -> {
                                    adapter.addHeaderView(
                                        createImgOneView(card.content)
                                    )
                                }
                                "oneColumn" -> {
                                    adapter.addHeaderView(
                                        createLineOneView(card.content)
                                    )
                                }
                                "twoColumn" -> {
                                    adapter.addHeaderView(
                                        createLineTwoView(card.content)
                                    )
                                }
                                "two" -> {
                                    adapter.addHeaderView(
                                        createImgTwoView(card.content)
                                    )
                                }
                                "about" -> {
                                    adapter.addHeaderView(
                                        createThreeCardsView(card.content, owner)
                                    )
                                }
                            }
                        }
                    }
                    if (it.middle != null && !it.middle.isEmpty()) {
                        // index gives each module its background and marks the final one as last.
                        // For three modules, only index 2 gets isLast.
                        var index = 0
                        for (middle in it.middle) {
                            adapter.addHeaderView(
                                createModuleContentView(
                                    middle,
                                    index == it.middle.size - 1, index
                                )
                            )
                            index++
                        }
                    }
                    // The spacing decoration is added only once, so repeated refreshes do not
                    // stack decorations. It keeps the header count from the first load.
                    if (vb.recyclerView.getItemDecorationCount() == 0) {
                        vb.recyclerView.addItemDecoration(SpacesItemDecoration(adapter.headerLayoutCount))
                    }

                    // Setting listData triggers its observer, which passes the first feed page to
                    // the fragment. The cursor is then taken from the same response.
                    listData.value = it.flow.result
                    cursor = it.flow.cursor
                }
            }
        })
    }

    /**
     * Asks for the next feed page with the stored cursor, 20 items by default. page goes up before
     * the request, so the result is reported under the new page number.
     */
    fun loadMore(size: Int = 20) {
        page += 1
        launch(
            block = { httpUtil.getHomeList(page, cursor, size) },
            liveData = loadMoreData,
            apiIndex = 2
        )
    }


}
