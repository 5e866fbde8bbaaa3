/*
 * Draws a compass ring of eight 45-degree stroked arcs centred in the canvas clip bounds, labelled
 * on three inner concentric arcs with an English name, a Chinese name and a quality string.
 * updateKuaNumber stores the kua number, view type and purchase status, then invalidates, and
 * onDraw reads all three. The kua number picks a LunarCalendar.KUA_DATA row whose entry for each
 * sector selects the names, while the view type picks the column of the colour and quality tables.
 * Odd-index sectors always show; even-index ones need purchase status 4 and otherwise get the lock
 * colour, placeholder text and no quality string.
 */
package com.dalbetra.app.baguacompass.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalbetra.app.baguacompass.R;
import com.dalbetra.app.baguacompass.core.LunarCalendar;

public class PlaceCompass extends View {
    /**
     * Values 0 to 2 serve as the second index into LunarCalendar.kuaActivityColor and
     * kuaQualityString when passed as the view type.
     */
    public static int VIEW_TYPE_DESK = 0;
    public static int VIEW_TYPE_BED = 1;
    public static int VIEW_TYPE_HOME = 2;

    private Context mContext;
    private int kuaNumber = 1;
    /**
     * Must be a valid column of both tables or onDraw throws; until updateKuaNumber runs, it
     * selects the bed column.
     */
    private int viewType = VIEW_TYPE_BED;
    private Paint platePaint;
    /**
     * Zero by default, so the even-index N, E, S and W sectors stay locked until 4 is passed.
     */
    private int purchaseStatus;

    private Paint englishNamePaint;
    private Path englishNamePath;
    private Paint chineseNamePaint;
    private Path chineseNamePath;

    private Paint scoreTextPaint;
    private Path scoreTextPath;

    // Angle from North
    private static float[] startAngle = {337.5f, 22.5f, 67.5f, 112.5f, 157.5f, 202.5f, 247.5f, 292.5f};

    public PlaceCompass(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        chineseNamePath = new Path();
        englishNamePath = new Path();
        scoreTextPath = new Path();

        platePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // STROKE makes drawArc paint a band rather than a wedge; the band's width is set in onDraw
        // because it scales with density.
        platePaint.setStyle(Paint.Style.STROKE);

        englishNamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        englishNamePaint.setColor(Color.WHITE);
        englishNamePaint.setTextAlign(Paint.Align.CENTER);
        englishNamePaint.setStyle(Paint.Style.FILL);

        chineseNamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        chineseNamePaint.setColor(Color.WHITE);
        chineseNamePaint.setTextAlign(Paint.Align.CENTER);
        chineseNamePaint.setStyle(Paint.Style.FILL);

        scoreTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scoreTextPaint.setColor(Color.WHITE);
        scoreTextPaint.setTextAlign(Paint.Align.CENTER);
        scoreTextPaint.setStyle(Paint.Style.FILL);

        // Get attributes from layout
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.PlaceCompass,
                0, 0
        );
        a.recycle();
    }

    public void updateKuaNumber(int newKuaNumber, int newViewType, int purchaseStatus) {
        this.kuaNumber = newKuaNumber;
        this.viewType = newViewType;
        this.purchaseStatus = purchaseStatus;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // scaledDensity includes the user's font scale, so band thickness, label insets and text
        // sizes all grow with that setting.
        float _screenDensity = mContext.getResources().getDisplayMetrics().scaledDensity;


        // get canvas bound
        Rect _bound = canvas.getClipBounds();

        // get square bound inside
        float _sideLength = _bound.width() > _bound.height() ? _bound.height() : _bound.width();

        float _plateWidth = 65*_screenDensity;

        // A stroke straddles its path, so the oval is inset by half the plate width on each side.
        // For example, a 1080 px side at density 2 gives a 130 px plate and an oval inset 65 px.
        // The ring then spans radius 410 to 540, flush with the square.
        float _left = (_bound.width() - _sideLength + _plateWidth) / 2;
        float _top = (_bound.height() - _sideLength + _plateWidth) / 2;

        // create rectangle that contain the circle
        RectF _rect = new RectF(_left, _top, _left + _sideLength - _plateWidth, _top + _sideLength - _plateWidth);

        platePaint.setStrokeWidth(_plateWidth);

        // At density 2 on a 1080 side, the English and Chinese baselines have radii 500 and 440,
        // inside the 410 to 540 band, and the score baseline set below has radius 375, which is 35
        // px inside the band's inner edge.
        float _englishNameSideLength = _sideLength - 40*_screenDensity;
        float _englishNameLeft = (_bound.width() - _englishNameSideLength) / 2;
        float _englishNameTop = (_bound.height() - _englishNameSideLength) / 2;

        RectF _englishNameRect = new RectF(_englishNameLeft, _englishNameTop, _englishNameLeft + _englishNameSideLength, _englishNameTop + _englishNameSideLength);
        englishNamePaint.setTextSize(15*_screenDensity);

        float _chineseNameSideLength = _sideLength - 100*_screenDensity;
        float _chineseNameLeft = (_bound.width() - _chineseNameSideLength) / 2;
        float _chineseNameTop = (_bound.height() - _chineseNameSideLength) / 2;
        RectF _chineseNameRect = new RectF(_chineseNameLeft, _chineseNameTop, _chineseNameLeft + _chineseNameSideLength, _chineseNameTop + _chineseNameSideLength);
        chineseNamePaint.setTextSize(15*_screenDensity);

        float _scoreTextSideLength = _sideLength - 165*_screenDensity;
        float _scoreTextLeft = (_bound.width() - _scoreTextSideLength) / 2;
        float _scoreTextTop = (_bound.height() - _scoreTextSideLength) / 2;
        RectF _scoreTextRect = new RectF(_scoreTextLeft, _scoreTextTop, _scoreTextLeft + _scoreTextSideLength, _scoreTextTop + _scoreTextSideLength);
        scoreTextPaint.setTextSize(12*_screenDensity);

        // Run loop to draw plates
        for (int i = 0; i <= 7; i ++) {

            // Translate to canvas angle, which starts at East
            float _startAngle = PlaceCompass.startAngle[i] - 90;
            // The paths are reused and addArc appends, so each one is cleared before this sector's
            // arcs are added.
            englishNamePath.reset();
            chineseNamePath.reset();
            scoreTextPath.reset();

            // Odd indices start at 22.5, 112.5, 202.5 and 292.5 degrees, which centres those
            // sectors on NE, SE, SW and NW.
            if (i%2 == 1) {
                platePaint.setColor(LunarCalendar.kuaActivityColor[LunarCalendar.KUA_DATA[kuaNumber][i]][viewType]);
                // useCenter false draws only the sweep, so with the stroke paint each sector is a
                // 45-degree slice of the band without radial edges.
                canvas.drawArc(_rect, _startAngle, 45, false, platePaint);
                englishNamePath.addArc(_englishNameRect, _startAngle, 45);
                canvas.drawTextOnPath(LunarCalendar.kuaPropertyEnglishName[LunarCalendar.KUA_DATA[kuaNumber][i]], englishNamePath, 0, 0, englishNamePaint);

                chineseNamePath.addArc(_chineseNameRect, _startAngle, 45);
                canvas.drawTextOnPath(LunarCalendar.kuaPropertyChineseName[LunarCalendar.KUA_DATA[kuaNumber][i]], chineseNamePath, 0, 0, chineseNamePaint);

                scoreTextPath.addArc(_scoreTextRect, _startAngle, 45);
                // The colour and the quality string come from the same KUA_DATA entry at the
                // viewType column, so changing the view type alters both while the names stay the
                // same.
                canvas.drawTextOnPath(LunarCalendar.kuaQualityString[LunarCalendar.KUA_DATA[kuaNumber][i]][viewType], scoreTextPath, 0, 0, scoreTextPaint);
            } else {
                // Status 4 unlocks all plates
                if (this.purchaseStatus == 4) {
                    platePaint.setColor(LunarCalendar.kuaActivityColor[LunarCalendar.KUA_DATA[kuaNumber][i]][viewType]);
                    canvas.drawArc(_rect, _startAngle, 45, false, platePaint);
                    englishNamePath.addArc(_englishNameRect, _startAngle, 45);
                    canvas.drawTextOnPath(LunarCalendar.kuaPropertyEnglishName[LunarCalendar.KUA_DATA[kuaNumber][i]], englishNamePath, 0, 0, englishNamePaint);

                    chineseNamePath.addArc(_chineseNameRect, _startAngle, 45);
                    canvas.drawTextOnPath(LunarCalendar.kuaPropertyChineseName[LunarCalendar.KUA_DATA[kuaNumber][i]], chineseNamePath, 0, 0, chineseNamePaint);

                    scoreTextPath.addArc(_scoreTextRect, _startAngle, 45);
                    canvas.drawTextOnPath(LunarCalendar.kuaQualityString[LunarCalendar.KUA_DATA[kuaNumber][i]][viewType], scoreTextPath , 0, 0, scoreTextPaint);
                } else {
                    platePaint.setColor(LunarCalendar.KUA_LOCK_COLOR);
                    // Locked sectors use the lock colour and fixed strings, skip KUA_DATA and draw
                    // no quality text, which leaves the reset score path empty.
                    canvas.drawArc(_rect, _startAngle, 45, false, platePaint);
                    englishNamePath.addArc(_englishNameRect, _startAngle, 45);
                    canvas.drawTextOnPath("Locked", englishNamePath, 0, 0, englishNamePaint);

                    chineseNamePath.addArc(_chineseNameRect, _startAngle, 45);
                    canvas.drawTextOnPath("$", chineseNamePath, 0, 0, chineseNamePaint);
                }
            }
        }
        super.onDraw(canvas);
    }
}
