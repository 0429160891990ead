/*
 * Draws a horizontal row of step markers, one evenly spaced column per label, with each label
 * below its marker and colours set by completedPosition. onMeasure asks for 320 by 48 dp unless
 * the parent's spec decides otherwise. onDraw scales every size by the screen density and draws
 * nothing when there are no labels.
 */
package com.brirolor.meiguanggong.myview.stepsview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of steps on a bar, each with its label below; the steps up to the completed position (0
 * based, -1 none) are drawn in the progress colour. drawView() redraws after the setters.
 */
public class StepsView extends View {
	private String[] labels = new String[0];
	private int completedPosition = -1;
	private int barColor = 0xFFCCCCCC;
	private int progressColor = 0xFFE53935;
	private int labelColor = 0xFF333333;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public StepsView(Context context) {
		super(context);
	}

	public StepsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setLabels(String[] labels) {
		this.labels = labels;
	}

	public void setCompletedPosition(int completedPosition) {
		this.completedPosition = completedPosition;
	}

	public void setBarColorIndicator(int color) {
		barColor = color;
	}

	public void setProgressColorIndicator(int color) {
		progressColor = color;
	}

	public void setLabelColorIndicator(int color) {
		labelColor = color;
	}

	public void drawView() {
		requestLayout();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float d = getResources().getDisplayMetrics().density;
		// resolveSize keeps the default only where the spec allows: an exact spec wins, and an
		// at-most spec smaller than the default caps it. At density 2 the default width is 640 px.
		setMeasuredDimension(resolveSize((int) (320 * d), widthMeasureSpec), resolveSize((int) (48 * d), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int n = labels.length;
		if (n == 0) {
			return;
		}
		float d = getResources().getDisplayMetrics().density;
		// Each label gets an equal column, and its marker sits at the column's centre: 3 labels on
		// a 300 px view give a step of 100 and centres at 50, 150 and 250.
		float step = getWidth() / (float) n;
		float y = 12 * d;
		paint.setTextSize(12 * d);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setStrokeWidth(3 * d);
		for (int i = 0; i < n; i++) {
			float x = step * i + step / 2;
			// Steps up to and including completedPosition use the progress colour, and so does the
			// segment to their right: with completedPosition 1, the segment from step 1 to step 2
			// is already coloured.
			paint.setColor(i <= completedPosition ? progressColor : barColor);
			// The last step draws no segment, since no step lies to its right.
			if (i < n - 1) {
				canvas.drawLine(x, y, x + step, y, paint);
			}
			canvas.drawCircle(x, y, 6 * d, paint);
			// The paint is shared, so the label colour must be set after the marker is drawn;
			// labels sit 24 dp below the bar, centred on their marker.
			paint.setColor(labelColor);
			canvas.drawText(labels[i], x, y + 24 * d, paint);
		}
	}
}
