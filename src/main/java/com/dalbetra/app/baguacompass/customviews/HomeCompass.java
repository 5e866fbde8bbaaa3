/*
 * Draws a compass disc as eight filled 45-degree wedges in the largest square centred in the
 * canvas clip bounds, with an English and a Chinese name along inner concentric arcs.
 * updateKuaNumber stores a kua number and purchase status and invalidates the view, and onDraw
 * reads both. For each sector, the kua number picks a LunarCalendar.KUA_DATA row whose entry at
 * the sector index selects the colour and names. Odd-index sectors always show; even-index sectors
 * show only at purchase status 4 and are otherwise drawn in the lock colour with placeholder text.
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

public class HomeCompass extends View {
    private Context mContext;
    /**
     * Used directly as a KUA_DATA row index in onDraw, so a value outside that table's rows throws
     * while drawing.
     */
    private int kuaNumber = 1;
    private Paint platePaint;
    /**
     * Starts at 0, so the N, E, S and W wedges (even indices) draw as locked until updateKuaNumber
     * passes 4.
     */
    private int purchaseStatus;

    private Paint englishNamePaint;
    private Path englishNamePath;
    private Paint chineseNamePaint;
    private Path chineseNamePath;

    // Angle from North
    private static float[] startAngle = {337.5f, 22.5f, 67.5f, 112.5f, 157.5f, 202.5f, 247.5f, 292.5f};

    public HomeCompass(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        chineseNamePath = new Path();
        englishNamePath = new Path();

        platePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        platePaint.setStyle(Paint.Style.FILL);

        englishNamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        englishNamePaint.setColor(Color.WHITE);
        englishNamePaint.setTextAlign(Paint.Align.CENTER);
        englishNamePaint.setStyle(Paint.Style.FILL);

        chineseNamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        chineseNamePaint.setColor(Color.WHITE);
        chineseNamePaint.setTextAlign(Paint.Align.CENTER);
        chineseNamePaint.setStyle(Paint.Style.FILL);

        // Get attributes from layout
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.HomeCompass,
                0, 0
        );
        a.recycle();
    }

    public void updateKuaNumber(int kuaNumber, int purchaseStatus) {
        this.kuaNumber = kuaNumber;
        this.purchaseStatus = purchaseStatus;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // scaledDensity includes the user's font scale, so the text sizes and label insets grow
        // with that setting.
        float _screenDensity = mContext.getResources().getDisplayMetrics().scaledDensity;

        // get canvas bound
        Rect _bound = canvas.getClipBounds();

        // get square bound inside
        float _sideLength = _bound.width() > _bound.height() ? _bound.height() : _bound.width();

        // Centres the square along the longer axis; for example, a 1080 x 1500 clip gives side
        // 1080, left 0 and top 210.
        float _left = (_bound.width() - _sideLength) / 2;
        float _top = (_bound.height() - _sideLength) / 2;

        // create rectangle that contain the circle
        RectF _rect = new RectF(_left, _top, _left + _sideLength, _top + _sideLength);

        // The label arcs use squares with the same centre, shrunk by 40 and 100 scaled px, which
        // puts their baselines 20 and 50 scaled px inside the disc edge; at density 2 on a 1080
        // side that is radii 500 and 440 against 540.
        float _englishNameSideLength = _sideLength - 40*_screenDensity;
        float _englishNameLeft = (_bound.width() - _englishNameSideLength) / 2;
        float _englishNameTop = (_bound.height() - _englishNameSideLength) / 2;

        RectF _englishNameRect = new RectF(_englishNameLeft, _englishNameTop, _englishNameLeft + _englishNameSideLength, _englishNameTop + _englishNameSideLength);
        englishNamePaint.setTextSize(18*_screenDensity);

        float _chineseNameSideLength = _sideLength - 100*_screenDensity;
        float _chineseNameLeft = (_bound.width() - _chineseNameSideLength) / 2;
        float _chineseNameTop = (_bound.height() - _chineseNameSideLength) / 2;
        RectF _chineseNameRect = new RectF(_chineseNameLeft, _chineseNameTop, _chineseNameLeft + _chineseNameSideLength, _chineseNameTop + _chineseNameSideLength);
        chineseNamePaint.setTextSize(18*_screenDensity);


        // Run loop to draw plates
        for (int i = 0; i <= 7; i ++) {

            // Translate to canvas angle, which starts at East
            float _startAngle = HomeCompass.startAngle[i] - 90;
            // Both paths are reused across sectors and addArc appends, so without these resets
            // each label would also follow every earlier arc.
            englishNamePath.reset();
            chineseNamePath.reset();

            // Odd indices start at 22.5, 112.5, 202.5 and 292.5 degrees, which gives wedges
            // centred on NE, SE, SW and NW.
            if (i%2 == 1) {
                platePaint.setColor(LunarCalendar.kuaPropertyColor[LunarCalendar.KUA_DATA[kuaNumber][i]]);
                // useCenter true closes the sweep through the centre into a pie wedge; NE's 22.5
                // becomes -67.5 canvas degrees and sweeps to -22.5, around the upper-right
                // diagonal.
                canvas.drawArc(_rect, _startAngle, 45, true, platePaint);

                englishNamePath.addArc(_englishNameRect, _startAngle, 45);
                // Centre alignment with zero offsets centres the name along the 45-degree arc,
                // with its baseline on the arc and the text running clockwise.
                canvas.drawTextOnPath(LunarCalendar.kuaPropertyEnglishName[LunarCalendar.KUA_DATA[kuaNumber][i]], englishNamePath, 0, 0, englishNamePaint);

                chineseNamePath.addArc(_chineseNameRect, _startAngle, 45);
                canvas.drawTextOnPath(LunarCalendar.kuaPropertyChineseName[LunarCalendar.KUA_DATA[kuaNumber][i]], chineseNamePath, 0, 0, chineseNamePaint);

            } else {
                // Status 4 unlocks all plates
                if (this.purchaseStatus == 4) {
                    platePaint.setColor(LunarCalendar.kuaPropertyColor[LunarCalendar.KUA_DATA[kuaNumber][i]]);
                    canvas.drawArc(_rect, _startAngle, 45, true, platePaint);
                    englishNamePath.addArc(_englishNameRect, _startAngle, 45);
                    canvas.drawTextOnPath(LunarCalendar.kuaPropertyEnglishName[LunarCalendar.KUA_DATA[kuaNumber][i]], englishNamePath, 0, 0, englishNamePaint);

                    chineseNamePath.addArc(_chineseNameRect, _startAngle, 45);
                    canvas.drawTextOnPath(LunarCalendar.kuaPropertyChineseName[LunarCalendar.KUA_DATA[kuaNumber][i]], chineseNamePath, 0, 0, chineseNamePaint);

                } else {
                    // Locked wedges keep the same geometry but skip KUA_DATA entirely and use the
                    // lock colour and fixed strings.
                    platePaint.setColor(LunarCalendar.KUA_LOCK_COLOR);
                    canvas.drawArc(_rect, _startAngle, 45, true, platePaint);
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
