// Replacement for MagicIndicator (net.lucode.hackware.magicindicator, not served by the registry): a small working
// tab indicator with the members the app calls. A filled rounded box around the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class WrapPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<PositionData> positions;
    private int selected;
    private int fillColor;

    public WrapPagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions == null || selected >= positions.size()) return;
        PositionData d = positions.get(selected);
        // The box is the title's full bounds with no padding around its text, unlike the library's
        // WrapPagerIndicator, and it jumps to a new title rather than sliding.
        rect.set(d.mLeft, d.mTop, d.mRight, d.mBottom);
        float radius = rect.height() / 2;
        paint.setColor(fillColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }
}
