/*
 * Shows either a page image or a white 1280x720 board and draws annotation strokes over it, taken
 * from MessageServer.MsgInfo messages. Live messages go through setStep and batches go through
 * setSteps; both end in dealStep. dealStep switches mode, loads page images with Glide, and adds
 * or removes strokes in per-page lists (map, with msgInfos pointing at the current one) or in
 * boardInfos. onDraw scales the canvas with the factors from calcRT and paints those lists. For
 * playback, updateTime loads a message list once and separateData splits it into boardList and
 * docMap; later calls apply messages whose created_at has passed, while seekTo rebuilds both lists
 * for any position.
 */
package com.pelvador.classsdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvador.classsdk.ClassInfo;
import com.pelvador.classsdk.VHClass;
import com.pelvador.classsdk.data.PlaybackDocumentDataSource;
import com.pelvador.classsdk.data.PlaybackDocumentRepository;
import com.pelvador.classsdk.data.local.PlaybackDocumentLocalDataSource;
import com.pelvador.classsdk.data.remote.PlaybackDocumentRemoteDataSource;
import com.pelvador.classsdk.service.MessageServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Extends the AppCompat image view so the page or board bitmap is drawn by the superclass with
 * FIT_CENTER, and strokes are painted on top in the same bitmap coordinate space.
 */
public class FlashDocumentView extends AppCompatImageView {
    private static final String TAG = "DocumentView";
    /**
     * Shared by every instance; used as the stroke width for arrows, rectangles and ovals, while
     * paths use the step's own lineSize.
     */
    private static int defaultStrokeWidth = 2;

    /**
     * Values compared against step.type in paint and dealStep; TYPE_ARROW_BUTTON is drawn exactly
     * like TYPE_ARROW.
     */
    protected final static int TYPE_DARROW = 31;
    protected final static int TYPE_ARROW = 30;
    protected final static int TYPE_HIGHLIGHT = 15;
    protected final static int TYPE_ANCHOR = 7;
    protected final static int TYPE_ARROW_BUTTON = 5;
    protected final static int TYPE_OVAL = 20;
    protected final static int TYPE_RECT = 22;
    protected final static int TYPE_TEXT = 4;
    protected final static int TYPE_PATH = 1;
    /**
     * Selects which list onDraw paints (boardInfos or msgInfos) and which bitmap updateDrawMode
     * shows.
     */
    public final static int DRAW_MODE_WHITEBOARD = 2;
    public final static int DRAW_MODE_DOCUMENT = 1;
    public int mDrawMode;

    private Paint mPaint;
    protected Context mContext;
    /**
     * Stroke lists per page, keyed "doc/page". Strokes that arrive for a page other than the
     * current one are parked here until an event 6 makes that page current.
     */
    HashMap<String, ArrayList<MessageServer.MsgInfo>> map = new HashMap<String, ArrayList<MessageServer.MsgInfo>>();
    /**
     * Drawn in document mode. After an event 6 this is the same list object as map's entry for
     * currentKey, so adding, removing or clearing here changes that entry too.
     */
    List<MessageServer.MsgInfo> msgInfos = new ArrayList<MessageServer.MsgInfo>();
    /**
     * Strokes drawn in whiteboard mode; kept across page switches, cleared only by events 20 and
     * 23, setSteps("board") and seekTo.
     */
    List<MessageServer.MsgInfo> boardInfos = new ArrayList<MessageServer.MsgInfo>();

    //画布与文档比例 与偏移量
    float scaleX = 0, scaleY = 0, transX = 0, transY = 0;
    //文档ID
    private String key = "";
    //白板背景位图
    private Bitmap mBackgroundBitmap;
    //白板位图缓冲区
    private int[] mWhiteBuffer;
    /**
     * updateTime moves this from 0 to 1 when it starts the load and to 2 on success; a failed or
     * empty load puts it back to 0 so the next call retries. seekTo does nothing unless it is 2.
     */
    private int flag = 0;//0,未初始化;1,正在初始化;2,初始化完成
    /**
     * Playback messages with events 19 to 23, in documentList order, filled only by separateData.
     */
    private ArrayList<MessageServer.MsgInfo> boardList;
    /**
     * Playback per-page lists keyed "doc/page"; each starts with the first event-6 message for
     * that page, followed by its 24, 25 and 32 messages.
     */
    private HashMap<String, ArrayList<MessageServer.MsgInfo>> docMap;
    /**
     * Full playback message list; updateTime walks it with currentPosition and seekTo scans it by
     * created_at.
     */
    private List<MessageServer.MsgInfo> documentList;
    /**
     * Index into documentList of the next message updateTime will apply.
     */
    private int currentPosition = 0;
    /**
     * True while seekTo rebuilds the lists, so updateTime applies nothing in between.
     */
    private boolean seeking = false;
    /**
     * Key of the page now shown. The Glide callback compares against it to drop images for pages
     * that are no longer current.
     */
    public String currentKey = "";
    /**
     * seekTo and dealNewPosition call onShow on this without a null check, so it must be set
     * before playback reaches flag 2.
     */
    private DocumentView.EventListener eventListener;

    /**
     * Last page image loaded for currentKey; updateDrawMode puts it back when switching from the
     * whiteboard to the document.
     */
    public Bitmap mSaveDucumentBitmap;

    public FlashDocumentView(Context context) {
        super(context);
        init(context);
    }

    public FlashDocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FlashDocumentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 描述：初始化数据 声明各个变量
     *
     * @param context
     */
    protected void init(Context context) {
        // Field initializers have already run, so map and msgInfos exist when updateDrawMode below
        // replays the default document through dealStep.
        this.mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // The style is never changed, so arrow heads, rectangles, ovals and even text are drawn as
        // outlines.
        mPaint.setStyle(Paint.Style.STROKE);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        // mSaveDucumentBitmap is still null here, so this applies the default document message
        // when VHClass supplies one.
        updateDrawMode(DRAW_MODE_DOCUMENT);
        boardList = new ArrayList<>();
        docMap = new HashMap<String, ArrayList<MessageServer.MsgInfo>>();
    }

    /**
     * description 切换白板、文档
     *
     * @param mode
     */
    public void updateDrawMode(int mode) {
        // In document mode the cached page image is reused if present; otherwise the default
        // document message is applied through setStep, which re-enters dealStep.
        mDrawMode = mode;
        if (mDrawMode == DRAW_MODE_DOCUMENT) {
            if (mSaveDucumentBitmap != null) {
                setImageBitmap(mSaveDucumentBitmap);
            } else {
                MessageServer.MsgInfo msgInfo = VHClass.getInstance().getDefaultDocument();
                if (msgInfo != null) {
                    setStep(msgInfo);
                }
            }
        } else if (mDrawMode == DRAW_MODE_WHITEBOARD) {
            // A new opaque white 1280x720 bitmap is built on every switch. calcRT reads the
            // drawable's size at the next layout, so board strokes are placed in that 1280x720
            // space.
            getTransparentBitmap(1280, 720);
            setImageBitmap(mBackgroundBitmap);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super runs first so getWidth and getHeight hold the new size when calcRT computes the
        // fit.
        super.onLayout(changed, left, top, right, bottom);
        calcRT();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super paints the bitmap; the translate and scale below mirror calcRT's FIT_CENTER math,
        // so stroke coordinates given in bitmap pixels line up with the image.
        super.onDraw(canvas);
        //平移画布到正中央
        canvas.translate(transX, transY);
        // With no drawable calcRT leaves both scales at 0, which collapses every stroke to
        // nothing.
        canvas.scale(scaleX, scaleY);
        if (mDrawMode == DRAW_MODE_DOCUMENT) {
            onDrawStep(canvas, msgInfos);
        } else if (mDrawMode == DRAW_MODE_WHITEBOARD) {
            onDrawStep(canvas, boardInfos);
        }
    }

    /**
     * description 根据事件绘制白板或者文档内容
     *
     * @param canvas
     * @param msgInfos
     */
    private void onDrawStep(Canvas canvas, List<MessageServer.MsgInfo> msgInfos) {
        // Only events 24 and 21 produce a drawing; any other event in the list is passed over. The
        // parameter hides the field of the same name.
        if (msgInfos != null && msgInfos.size() > 0) {
            for (int i = 0; i < msgInfos.size(); i++) {
                MessageServer.MsgInfo info = msgInfos.get(i);
                switch (info.event) {
                    case 24:
                        paint(info, canvas);
                        break;
                    case 21:
                        paint(info, canvas);
                        break;
                }
            }
        }
    }

    /**
     * 清除白板和文档内容
     */
    public void resetView() {
        // msgInfos is cleared in place, so when it aliases a map entry, that page's stored strokes
        // are emptied as well.
        setImageBitmap(null);
        currentPosition = 0;
        if (msgInfos != null) msgInfos.clear();
        if (boardInfos != null) boardInfos.clear();
        this.invalidate();
    }

    /**
     * 设置导航步
     *
     * @param docKey
     * @param steps
     */
    public void setSteps(String docKey, List<MessageServer.MsgInfo> steps) {
        // A null or empty batch changes nothing. Clearing map and currentKey makes an event 6 in
        // the batch always build a fresh page list and reload the image. dealStep runs with time
        // false, so the view is invalidated once at the end instead of per message.
        if (steps != null && steps.size() > 0) {
            map.clear();
            currentKey = "";
            // Only the "board" key rebuilds the whiteboard list; document batches leave boardInfos
            // as it is, and an empty key returns after map has already been cleared.
            if ("board".equals(docKey))
                boardInfos.clear();
            if (TextUtils.isEmpty(docKey))
                return;
            for (int i = 0; i < steps.size(); i++) {
                dealStep(steps.get(i), false);
            }
            invalidate();
        }
    }

    /**
     * 设置导航步
     *
     * @param docKey
     * @param steps
     */
    public void setWhtieBoardSteps(String docKey, List<MessageServer.MsgInfo> steps) {
        // Unlike setSteps, this leaves map and currentKey alone and accepts only the "board" key,
        // so the shown document page is unaffected.
        if (TextUtils.isEmpty(docKey)) return;
        if (!docKey.equals("board")) return;
        if (steps != null && steps.size() > 0) {
            boardInfos.clear();
            for (int i = 0; i < steps.size(); i++) {
                dealStep(steps.get(i), false);
            }
            invalidate();
        }
    }

    /**
     * Single live message; passes time true so the view redraws right after it is applied.
     */
    public void setStep(MessageServer.MsgInfo info) {
        dealStep(info, true);
    }

    /**
     * 根据step设置笔划，回调白板、文档事件
     *
     * @param info
     * @param time
     */
    private void dealStep(MessageServer.MsgInfo info, boolean time) {
        if (info != null) {
            // Both events that read key (6 and 24) assign it first, so clearing it only matters in
            // document mode where it is reset per call.
            if (mDrawMode == DRAW_MODE_DOCUMENT)
                key = "";
            // Final copy captured by the Glide target and the delayed Runnables below.
            final MessageServer.MsgInfo msgInfo = info;
            switch (info.event) {
                case 19:
                    // showType 1 selects the document view; any other value selects the
                    // whiteboard.
                    if (info.showType == 1) {
                        updateDrawMode(DRAW_MODE_DOCUMENT);
                        if (mSaveDucumentBitmap == null) {
                            MessageServer.MsgInfo msgInfo1 = VHClass.getInstance().getDefaultDocument();
                            if (msgInfo1 != null) {
                                setStep(msgInfo1);
                            }
                        }
                    } else {
                        updateDrawMode(DRAW_MODE_WHITEBOARD);
                    }
                    break;
                case 32://文档删除
                    if (msgInfos == null)
                        return;
                    // Cleared in place, so the map entry this list aliases loses its strokes too.
                    msgInfos.clear();
                    break;
                case 6:
                    // A message for the page already shown does nothing, so repeated messages
                    // don't reload the image or lose strokes.
                    key = info.doc + "/" + info.page;
                    if (!key.equals(currentKey)) {
                        currentKey = key;
                        // An existing list is reused, so coming back to a page shows the strokes
                        // it already had, including ones parked there by case 24.
                        if (!map.keySet().contains(currentKey)) {
                            ArrayList<MessageServer.MsgInfo> steps = new ArrayList<MessageServer.MsgInfo>();
                            map.put(currentKey, steps);
                        }
                        msgInfos = map.get(currentKey);

                        Glide.with(mContext.getApplicationContext())
                                .asBitmap()
                                .load(info.pptUrl)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // Images finish loading asynchronously; comparing the
                                        // message's own key with currentKey drops an image whose
                                        // page was replaced while it loaded.
                                        if ((msgInfo.doc + "/" + msgInfo.page).equals(currentKey)) {
                                            mSaveDucumentBitmap = resource;
                                            // In whiteboard mode the image is only cached;
                                            // updateDrawMode shows it on the next switch to
                                            // document mode.
                                            if (mDrawMode == DRAW_MODE_DOCUMENT)
                                                setImageBitmap(resource);
                                            invalidate();
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {
                                        // Runs whatever the draw mode is, so a cleared load also
                                        // removes the board bitmap.
                                        setImageBitmap(null);
                                    }
                                });
                    }
                    break;
                case 20://白板翻页键
                    boardInfos.clear();
                    break;
                case 23://白板清除
                    boardInfos.clear();
                    break;
                case 21://绘制
                    if (info.step == null)
                        return;
                    // Only one anchor with an id is kept: a new anchor removes earlier anchors
                    // whose id is not -1, while anchors with id -1 stay.
                    if (info.step.type == TYPE_ANCHOR) {
                        Iterator<MessageServer.MsgInfo> it = boardInfos.iterator();
                        while (it.hasNext()) {
                            MessageServer.MsgInfo item = it.next();
                            if (item.step != null && item.step.id != -1 && item.step.type == TYPE_ANCHOR) {
                                it.remove();
                            }
                        }
                    }
                    // new Handler() binds to the calling thread's Looper, so this must run on a
                    // looper thread. After 3000 ms the same message object is changed to event 22
                    // and re-sent, which removes board entries with its id. Because the stored
                    // object now has event 22, onDrawStep also stops drawing it.
                    if (info.step.type == TYPE_HIGHLIGHT) {
                        info.step.color = Color.parseColor("#7FFF0000");
                        Handler handler = new Handler();
                        Runnable r = new Runnable() {

                            public void run() {
                                msgInfo.event = 22;
                                setStep(msgInfo);
                            }
                        };
                        handler.postDelayed(r, 3000);
                    }
                    boardInfos.add(info);
                    break;
                case 24:
                    if (info.step == null)
                        return;
                    // The Runnable rewrites the message object held in the page list. Once its
                    // event is 22, onDrawStep skips it, so the highlight stops showing after 3000
                    // ms.
                    if (info.step.type == TYPE_HIGHLIGHT) {
                        info.step.color = Color.parseColor("#7FFF0000");
                        Handler handler = new Handler();
                        Runnable r = new Runnable() {
                            public void run() {
                                msgInfo.step.type = 1;
                                msgInfo.event = 22;
                                setStep(msgInfo);
                            }
                        };
                        handler.postDelayed(r, 3000);
                    }
                    // Example: currentKey "a/1" and pageID "a/2" means the stroke goes into
                    // map["a/2"]. It is not drawn now and appears once an event 6 for a/2 makes
                    // that page current.
                    key = TextUtils.isEmpty(info.step.pageID) ? currentKey : info.step.pageID;
                    if (!key.equals(currentKey)) {
                        if (!map.keySet().contains(key)) {
                            ArrayList<MessageServer.MsgInfo> steps = new ArrayList<MessageServer.MsgInfo>();
                            map.put(key, steps);
                        }
                        map.get(key).add(info);
                        // Returns before the invalidate at the end, since nothing visible changed.
                        return;
                    }
                    if (info.step.type == TYPE_ANCHOR) {
                        Iterator<MessageServer.MsgInfo> it = msgInfos.iterator();
                        while (it.hasNext()) {
                            MessageServer.MsgInfo item = it.next();
                            if (item.step != null && item.step.id != -1 && item.step.type == TYPE_ANCHOR) {
                                it.remove();
                            }
                        }
                    }
                    // Adds to the current page's map entry, because msgInfos aliases it after an
                    // event 6.
                    msgInfos.add(info);
                    break;
                case 22:
                    Iterator<MessageServer.MsgInfo> it = boardInfos.iterator();
                    while (it.hasNext()) {
                        MessageServer.MsgInfo item = it.next();
                        // Removes board strokes whose id equals the message's; -1 on either side
                        // never matches.
                        if (info.step != null && info.step.id != -1 && item.step != null && item.step.id != -1 && item.step.id == info.step.id) {
                            it.remove();
                        }
                    }
                    break;
                // Same id-based removal as case 22, but on the current page's stroke list.
                case 25:
                    if (info.step == null || msgInfos == null) {
                        return;
                    }
                    it = msgInfos.iterator();
                    while (it.hasNext()) {
                        MessageServer.MsgInfo item = it.next();
                        if (item.step != null && item.step.id != -1 && item.step.id == info.step.id) {
                            it.remove();
                        }
                    }
                    break;
            }
            // Batch callers pass false and invalidate once after the whole batch.
            if (time) {
                invalidate();
            }
        }
    }

    /**
     * 绘制笔划
     *
     * @param msgInfo
     * @param canvas
     */
    protected void paint(MessageServer.MsgInfo msgInfo, Canvas canvas) {
        if (msgInfo != null && msgInfo.step != null) {
            MessageServer.Step step = msgInfo.step;
            // Alpha is fixed at 178, so the alpha of step.color is ignored and only its RGB is
            // used.
            mPaint.setARGB(178, Color.red(step.color), Color.green(step.color), Color.blue(step.color));
            // Only highlights set a mask filter, so it is cleared for every other step.
            mPaint.setMaskFilter(null);
            switch (step.type) {
                case TYPE_ANCHOR: {//绘制焦点
                    // The anchor image is decoded from resources on each draw of each anchor, and
                    // sPoint is its top-left corner.
                    Bitmap point_bitmap = BitmapFactory.decodeResource(mContext.getResources(), com.draviza.mall.R.drawable.point);
                    // A color of 0 draws the image unchanged; any other color is applied through
                    // replaceBitmapColor.
                    if (step.color == 0) {
                        canvas.drawBitmap(point_bitmap, (float) step.sPoint.x, (float) step.sPoint.y, mPaint);
                    } else {
                        canvas.drawBitmap(replaceBitmapColor(point_bitmap, step.color), (float) step.sPoint.x, (float) step.sPoint.y, mPaint);
                    }
                    break;
                }
                case TYPE_ARROW_BUTTON:
                case TYPE_ARROW: {//线箭头
                    mPaint.setStrokeWidth(defaultStrokeWidth);
                    // Coordinates are cast to int here, so fractional positions are truncated.
                    drawAL((int) step.sPoint.x, (int) step.sPoint.y, (int) step.tPoint.x, (int) step.tPoint.y, mPaint, canvas, false);
                    break;
                }
                case TYPE_DARROW: { //双箭头
                    mPaint.setStrokeWidth(defaultStrokeWidth);
                    drawAL((int) step.sPoint.x, (int) step.sPoint.y, (int) step.tPoint.x, (int) step.tPoint.y, mPaint, canvas, true);
                    break;
                }
                case TYPE_PATH: { //路径
                    // 线宽
                    mPaint.setStrokeWidth(step.lineSize);
                    Path tempPath = new Path();
                    // The first point starts the path and the rest join it with straight segments;
                    // with no points the path is empty and nothing is drawn.
                    if (step.points != null && step.points.size() > 0) {
                        for (int i = 0; i < step.points.size(); i++) {
                            if (i == 0) {
                                tempPath.moveTo((float) step.points.get(i).x, (float) step.points.get(i).y);
                            } else {
                                tempPath.lineTo((float) step.points.get(i).x, (float) step.points.get(i).y);
                            }
                        }
                    }
                    canvas.drawPath(tempPath, mPaint);
                    break;
                }
                case TYPE_HIGHLIGHT: {
                    // A fixed width of 20 is used; step.lineSize serves only as the blur radius of
                    // the SOLID mask filter.
                    mPaint.setStrokeWidth(20);
                    // mPaint is shared by all steps. The mask filter is cleared before each step,
                    // but nothing in this class resets the typeface or text size, so they stay on
                    // the paint for the steps drawn after this one.
                    mPaint.setMaskFilter(new BlurMaskFilter(step.lineSize, BlurMaskFilter.Blur.SOLID));
                    Path tempPath = new Path();
                    if (step.points != null && step.points.size() > 0) {
                        for (int i = 0; i < step.points.size(); i++) {
                            if (i == 0) {
                                tempPath.moveTo((float) step.points.get(i).x, (float) step.points.get(i).y);
                            } else {
                                tempPath.lineTo((float) step.points.get(i).x, (float) step.points.get(i).y);
                            }
                        }
                    }
                    canvas.drawPath(tempPath, mPaint);
                    break;
                }
                case TYPE_TEXT: {
                    mPaint.setStrokeWidth(0);
                    Typeface n;
                    // fb is treated as bold and fi as italic; the combinations that include italic
                    // use the monospace face.
                    if (step.fb == 1 && step.fi == 0) {
                        n = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD);
                    } else if (step.fb == 1 && step.fi == 1) {
                        n = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC);
                    } else if (step.fb == 0 && step.fi == 1) {
                        n = Typeface.create(Typeface.MONOSPACE, Typeface.ITALIC);
                    } else {
                        n = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                    }
                    mPaint.setTypeface(n);
                    mPaint.setTextSize(step.fs);
                    // sPoint marks the top of the text, so the baseline is moved down by the font
                    // size. For example, y 100 with fs 24 draws on baseline 124.
                    canvas.drawText(step.ft, (float) step.sPoint.x, (float) step.sPoint.y + step.fs, mPaint);
                    break;
                }
                case TYPE_RECT: { //矩形
                    mPaint.setStrokeWidth(defaultStrokeWidth);//画笔的线宽
                    // The two points are sorted into left, top, right and bottom, so either drag
                    // direction works. For example, sPoint (50,80) and tPoint (10,20) give
                    // RectF(10,20,50,80).
                    canvas.drawRect(new RectF(step.sPoint.x < step.tPoint.x ? (float) step.sPoint.x : (float) step.tPoint.x,//绘制矩形
                            step.sPoint.y < step.tPoint.y ? (float) step.sPoint.y : (float) step.tPoint.y, //左、上、右、下四个属性的赋值
                            step.sPoint.x < step.tPoint.x ? (float) step.tPoint.x : (float) step.sPoint.x,//绘制椭圆时，四个属性存在一个基准的矩形区域，然后根据画笔的位置进行绘制
                            step.sPoint.y < step.tPoint.y ? (float) step.tPoint.y : (float) step.sPoint.y),
                            mPaint);
                    break;
                }
                case TYPE_OVAL: {//椭圆
                    //同矩形的绘制
                    mPaint.setStrokeWidth(defaultStrokeWidth);
                    // Uses the same corner sorting as the rectangle, so the oval fills the box
                    // spanned by the two points.
                    canvas.drawOval(new RectF(step.sPoint.x < step.tPoint.x ? (float) step.sPoint.x : (float) step.tPoint.x,
                            step.sPoint.y < step.tPoint.y ? (float) step.sPoint.y : (float) step.tPoint.y,
                            step.sPoint.x < step.tPoint.x ? (float) step.tPoint.x : (float) step.sPoint.x,
                            step.sPoint.y < step.tPoint.y ? (float) step.tPoint.y : (float) step.sPoint.y),
                            mPaint);
                    break;
                }

                // Unknown step types draw nothing.
                default: {
                    break;
                }

            }
        }
    }

    /**
     * 获取透明的白板位图
     *
     * @param width
     * @param height
     * @return
     */
    public Bitmap getTransparentBitmap(int width, int height) {
        // One int per pixel, 921600 for the 1280x720 board, each set to opaque white.
        mWhiteBuffer = new int[width * height];
        Arrays.fill(mWhiteBuffer, 0xFFFFFFFF);
        // Bitmap.createBitmap from a color array gives an immutable bitmap; the copy makes it
        // mutable ARGB_8888.
        mBackgroundBitmap = Bitmap.createBitmap(mWhiteBuffer, width, height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);

        return mBackgroundBitmap;
    }

    /**
     * 计算画布中心与偏移量，使其真正居中
     */
    private void calcRT() {
        // Repeats FIT_CENTER so strokes match the image. With no drawable or a non-positive size,
        // all four values become 0.
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicHeight() <= 0 || d.getIntrinsicWidth() <= 0) {
            scaleX = 0;
            scaleY = 0;
            transY = 0;
            transX = 0;
        } else {
            int width = d.getIntrinsicWidth();//课件位图的宽
            int height = d.getIntrinsicHeight();//课件位图的高
            int vw = getWidth();
            int vh = getHeight();
            Log.e(TAG, "view.width:" + vw + " view.height:" + vh + "drawable.width:" + width + "drawable.height:" + height);
            //比较课件的高宽比
            //当画布高宽比大于课件
            if ((1.0 * vw / vh) > (1.0 * width / height)) {
                scaleX = vh * 1.0f / (height);
                scaleY = vh * 1.0f / (height);
                transX = (vw - width * scaleX) * 0.5f;
                transY = 0;
            }
            //当课件高宽比大于画布
            else {
                // Example: view 1000x1000 and bitmap 1280x720 use the width, so the scale is
                // 0.78125 and transY = (1000 - 562.5) / 2 = 218.75.
                scaleX = vw * 1.0f / width;
                scaleY = vw * 1.0f / width;
                transX = 0;
                transY = (vh - height * scaleY) * 0.5f;
            }
        }
        Log.e(TAG, "scaleX:" + scaleX + " scaleY:" + scaleY + "transX:" + transX + "transY:" + transY);
    }

    /**
     * 绘制 箭头
     *
     * @param sx     x起点
     * @param sy     y起点
     * @param tx     x终点
     * @param ty     y终点
     * @param paint  画笔
     * @param canvas 画布
     */
    protected void drawAL(int sx, int sy, int tx, int ty, Paint paint, Canvas canvas, boolean dArrow) {
        // 如果起点与终点相同，则终点向右偏移（双箭头16像素，单箭头8像素）
        if (sx == tx && sy == ty) {
            // A zero-length line has no direction to rotate, so the end is shifted right and the
            // method recurses once on the now non-zero line.
            tx = dArrow ? tx + 16 : tx + 8;
            drawAL(sx, sy, tx, ty, paint, canvas, dArrow);
            return;
        }
        // 画直线
        canvas.drawLine((float) sx, (float) sy, (float) tx, (float) ty, paint);
        // 画箭头的三角形、剪头两个点用
        double rotateAngle = Math.atan(7.0 / 16.0);
        double rotateLength = Math.sqrt(3.5 * 3.5 + 8.0 * 8.0);
        double[] pointsTo = new double[2];
        pointsTo = rotateVec(tx - sx, ty - sy, rotateAngle, true, rotateLength);
        double tPointX = (double) tx - pointsTo[0];
        double tPointY = (double) ty - pointsTo[1];

        double[] pointsFrom = new double[2];
        pointsFrom = rotateVec(tx - sx, ty - sy, -rotateAngle, true, rotateLength);
        double fPointX = (double) tx - pointsFrom[0];
        double fPointY = (double) ty - pointsFrom[1];

        // intValue truncates toward zero, so those corners become (92,-3) and (92,3); the second
        // head below keeps float corners.
        Double tp_x = new Double(tPointX);
        int int_tp_x = tp_x.intValue();
        Double tp_y = new Double(tPointY);
        int int_tp_y = tp_y.intValue();
        Double fp_x = new Double(fPointX);
        int int_fp_x = fp_x.intValue();
        Double fp_y = new Double(fPointY);
        int int_fp_y = fp_y.intValue();
        // 画箭头的三角形
        Path myPath = new Path();
        myPath.moveTo(tx, ty);
        myPath.lineTo(int_tp_x, int_tp_y);
        myPath.lineTo(int_fp_x, int_fp_y);
        myPath.close();
        canvas.drawPath(myPath, paint);
        // Reversing the vector to start minus end puts a second head, built the same way, at the
        // start point.
        if (dArrow) {
            tx = sx - tx;
            ty = sy - ty;
            pointsTo = rotateVec(tx, ty, rotateAngle, true, rotateLength);
            pointsFrom = rotateVec(tx, ty, -rotateAngle, true, rotateLength);
            tPointX = (double) sx - pointsTo[0];
            tPointY = (double) sy - pointsTo[1];
            fPointX = (double) sx - pointsFrom[0];
            fPointY = (double) sy - pointsFrom[1];
            myPath = new Path();
            myPath.moveTo(sx, sy);
            myPath.lineTo((float) tPointX, (float) tPointY);
            myPath.lineTo((float) fPointX, (float) fPointY);
            myPath.close();
            canvas.drawPath(myPath, paint);
        }
    }

    /**
     * 描述：对point进行旋转变换
     *
     * @param px
     * @param py
     * @param ang
     * @param isChLen
     * @param newLen
     * @return
     */
    protected double[] rotateVec(int px, int py, double ang, boolean isChLen, double newLen) {
        // Rotates (px,py) by ang radians. With isChLen true the result is rescaled to newLen; with
        // false the array is returned as zeros. A zero-length input would divide by zero, which
        // drawAL avoids by shifting its end point.
        double[] mathstr = new double[2];
        // 矢量旋转函数，参数含义分别是x分量、y分量、旋转角、是否改变长度、新长度
        double vx = px * Math.cos(ang) - py * Math.sin(ang);
        double vy = px * Math.sin(ang) + py * Math.cos(ang);
        if (isChLen) {
            double d = Math.sqrt(vx * vx + vy * vy);
            vx = vx / d * newLen;
            vy = vy / d * newLen;
            mathstr[0] = vx;
            mathstr[1] = vy;
        }
        return mathstr;
    }

    protected Bitmap replaceBitmapColor(Bitmap oldBitmap, int newColor) {
        // Works on a mutable copy, so the decoded resource bitmap is left unchanged.
        Bitmap mBitmap = oldBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // loop through all pixels
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        // x walks rows and y walks columns, matching getPixel(column, row).
        for (int x = 0; x < height; ++x) {
            for (int y = 0; y < width; ++y) {
                // get current pixel color
                int index = mBitmap.getPixel(y, x);
                // Pixels that are exactly 0 stay untouched; every other pixel keeps its alpha and
                // takes newColor's RGB, which recolors the image's shape.
                if (index != 0) {
                    mBitmap.setPixel(y, x,
                            Color.argb(Color.alpha(index), Color.red(newColor), Color.green(newColor), Color.blue(newColor)));
                }
            }
        }

        return mBitmap;
    }

    /**
     * Receives onShow after each playback update and after each seek.
     */
    public void setEventListener(DocumentView.EventListener listener) {
        this.eventListener = listener;
    }

    /**
     * playback
     *
     * @param position
     */

    public void updateTime(long position) {
        // The first call starts one asynchronous load and sets flag to 1, so later calls only log
        // until the callback sets flag to 2 or back to 0.
        if (flag == 0) {
            flag = 1;
            VHClass vhclass = VHClass.getInstance();
            ClassInfo info = vhclass.getInfo();
            PlaybackDocumentRepository.getInstance(PlaybackDocumentLocalDataSource.getInstance(), PlaybackDocumentRemoteDataSource.getInstance()).getDocumentList(info, new PlaybackDocumentDataSource.LoadDocumentCallback() {
                @Override
                public void onLoaded(ClassInfo info, List<MessageServer.MsgInfo> msgInfoList) {
                    if (msgInfoList == null || msgInfoList.size() <= 0) {
                        flag = 0;
                        Log.e(TAG, "onLoaded: msgInfoList is null.");
                        return;
                    }
                    // separateData appends into boardList and docMap, which updateTime's later
                    // calls and seekTo read.
                    documentList = msgInfoList;
                    separateData();
                    flag = 2;
                }

                @Override
                public void onDataNotAvailable(String msg) {
                    flag = 0;
                }
            });
        } else if (flag == 2) {
            try {
                // Past the end, or while seekTo is rebuilding, nothing is applied.
                if (currentPosition >= documentList.size() || seeking) {
                    return;
                }
                MessageServer.MsgInfo msgInfo = documentList.get(currentPosition);
                // position is in milliseconds and created_at is compared in seconds. The test is
                // strict, so a message at 12 is applied only from 13000 ms onward, and at most one
                // message per call.
                long playerPosition = position / 1000;
                if (playerPosition > msgInfo.created_at) {
                    Log.e(TAG, "playerPosition:" + playerPosition + "create_at:" + msgInfo.created_at + "currentPosition:" + currentPosition);
                    dealNewPosition(msgInfo);
                    currentPosition = currentPosition + 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A message that can't be applied is passed over, so playback goes on with the next.
                currentPosition = currentPosition + 1;
            }
        } else {
            Log.d(TAG, "msg uninitialization completed.");
            return;
        }
    }

    public void seekTo(long position) {
        Log.e(TAG, "seek-->position:" + position);
        // Needs a loaded list, and the flag check below needs loading to be finished.
        if (documentList == null || documentList.size() <= 0 || boardList == null || docMap == null)
            return;
        if (flag != 2) {
            return;
        }
        seeking = true;
        String curDocId = "";
        int bcsPos = 0;
        int boardPos = 0;
        int docPos = 0;
        // Stops at the first message later than the seek target, and currentPosition is left there
        // so updateTime resumes from it; if none is later it ends past the last index.
        currentPosition = documentList.size();
        for (int i = 0; i < documentList.size(); i++) {
            MessageServer.MsgInfo msgInfo = documentList.get(i);
            if (msgInfo.created_at > position / 1000) {
                currentPosition = i;
                break;
            }
            // bcsPos counts board messages up to the target, which is also their count in
            // boardList, since separateData put exactly events 19 to 23 there in the same order.
            // boardPos is the boardList index of the last event 23.
            switch (msgInfo.event) {
                case 19:
                case 20:
                case 21:
                case 22:
                    bcsPos++;
                    break;
                case 23:
                    boardPos = bcsPos;
                    bcsPos++;
                    break;
                case 6:
                    curDocId = msgInfo.doc + "/" + msgInfo.page;
                    docPos = i;
                    break;
                case 24:
                case 25:
                case 32:
                    docPos = i;
                    break;

            }
        }
        // Cleared first, so a seek before any board message leaves the board empty.
        boardInfos.clear();
        if (boardList != null && boardList.size() > 0 && bcsPos - boardPos > 0) {
            // Example: board messages 21, 21, 23, 21 before the target give bcsPos 4 and boardPos
            // 2; all four are replayed and the 23 clears the first two, leaving the last stroke.
            setSteps("board", boardList.subList(0, bcsPos));
            eventListener.onShow();
        }
        // curDocId is the last page switched to before the target, and docPos is the index of its
        // latest message.
        ArrayList<MessageServer.MsgInfo> infos = docMap.get(curDocId);
        if (infos == null || infos.size() <= 0) {
            // No page stored for the target, so a single bare event-6 message is replayed in place
            // of a page.
            ArrayList<MessageServer.MsgInfo> m = new ArrayList<>();
            MessageServer.MsgInfo msgInfo = new MessageServer.MsgInfo();
            msgInfo.event = 6;
            m.add(msgInfo);
            setSteps("empty", m);
            eventListener.onShow();
        } else {
            // When the latest page message is the final message of the whole list, the page's
            // stored messages are replayed in full.
            if (docPos >= documentList.size() - 1) {//文档最新的seek
                setSteps(curDocId, infos);
                eventListener.onShow();
            } else {
                MessageServer.MsgInfo msgInfo = documentList.get(docPos);
                if (infos == null || infos.size() <= 0) {
                    return;
                } else {
                    // Counts leading stored messages not later than the message at docPos. For
                    // example, created_at 10, 15, 30 with that message at 15 replays the first
                    // two.
                    int j = 0;
                    for (int i = 0; i < infos.size(); i++) {
                        if (infos.get(i).created_at <= msgInfo.created_at) {
                            j++;
                            continue;
                        }
                        break;
                    }
                    setSteps(curDocId, infos.subList(0, j));
                    eventListener.onShow();
                }
            }
        }
        seeking = false;
    }

    private void dealNewPosition(MessageServer.MsgInfo msgInfo) {
        // An event 6 replays the page's stored messages created at or before it, so its earlier
        // strokes come back with it.
        if (msgInfo.event == 6) {
            String docId = msgInfo.doc + "/" + msgInfo.page;
            ArrayList<MessageServer.MsgInfo> msg = docMap.get(docId);
            if (msg == null || msg.size() <= 0) return;
            // 第一个晚于当前消息的位置；若都不晚于，取列表长度
            int index = 0;
            int last = 0;
            while (true) {
                if (index >= msg.size()) {
                    index = msg.size();
                    break;
                }
                if (msg.get(index).created_at > msgInfo.created_at) {
                    break;
                }
                last = index;
                index++;
            }
            // index 0 means every stored message is later, so this event 6 is applied alone.
            if (index == 0) {
                setStep(msgInfo);
                eventListener.onShow();
                return;
            }
            // Example: a page list at 5 (event 6), 8 and 20 and a return visit at 40 gives index
            // 3, so all three are replayed.
            setSteps(docId, msg.subList(0, index));
            eventListener.onShow();

        } else if (msgInfo.event == 19 && msgInfo.showType == 0) {
            int index = 0;
            for (int i = 0; i < boardList.size(); i++) {
                if (boardList.get(i).created_at == msgInfo.created_at) {
                    index = i;
                    break;
                }
            }
            // Index 0 covers both a match at the first entry and no match at all; in both cases
            // only the message is applied.
            if (index == 0) {
                setStep(msgInfo);
                eventListener.onShow();
                return;
            }
            setSteps("board", boardList.subList(0, index + 1));
            eventListener.onShow();
        } else {
            // All other messages are applied one at a time, as in live mode.
            setStep(msgInfo);
            eventListener.onShow();
        }
    }

    /**
     * Sorts documentList into boardList and docMap in one pass; only appends, so it relies on
     * running once per load.
     */
    private void separateData() {
        String curDocId = "";
        for (int i = 0; i < documentList.size(); i++) {
            MessageServer.MsgInfo msgInfo = documentList.get(i);
            switch (msgInfo.event) {
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    boardList.add(msgInfo);
                    break;
                case 6:
                    curDocId = msgInfo.doc + "/" + msgInfo.page;
                    // Only the first event 6 for a page is kept as that list's head; later visits
                    // reuse the same list.
                    if (!docMap.keySet().contains(curDocId)) {
                        ArrayList<MessageServer.MsgInfo> steps = new ArrayList<MessageServer.MsgInfo>();
                        steps.add(msgInfo);
                        docMap.put(curDocId, steps);
                    }
                    break;
                case 24:
                case 25:
                case 32:
                    String id = "";
                    // A step's pageID names its page directly; otherwise the message belongs to
                    // the page of the latest event 6 before it.
                    if (msgInfo.step != null && !TextUtils.isEmpty(msgInfo.step.pageID)) {
                        id = msgInfo.step.pageID;
                    } else {
                        id = curDocId;
                    }
                    // Messages before any event 6 without a pageID, or for a page never switched
                    // to, are dropped because no list exists for them.
                    if (!TextUtils.isEmpty(id)) {
                        ArrayList<MessageServer.MsgInfo> steps = docMap.get(id);
                        if (steps != null) {
                            steps.add(msgInfo);
                        }
                    }
                    break;
            }
        }
    }

}
