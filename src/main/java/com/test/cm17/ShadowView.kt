/*
 * Reads the corner radius, shadow margin, shadow radius and colors from XML attributes, scaling
 * the float sizes by screen density, then paints one rounded rectangle inset by the margin on
 * every side.
 */
package com.test.cm17

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/** A FrameLayout that draws a rounded background with a shadow around it; sizes are in dp. */
class ShadowView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
	private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
	private val rect = RectF()
	private val cornerRadius: Float
	private val shadowMargin: Float

	init {
		val dp = resources.displayMetrics.density
		val a = context.obtainStyledAttributes(attrs, R.styleable.ShadowView)
		cornerRadius = a.getFloat(R.styleable.ShadowView_cornerRadius, 0f) * dp
		shadowMargin = a.getFloat(R.styleable.ShadowView_shadowMargin, 0f) * dp
		paint.color = a.getColor(R.styleable.ShadowView_backgroundColor, Color.WHITE)
		// Both offsets are 0, so the shadow spreads evenly around the rectangle instead of falling
		// to one side.
		paint.setShadowLayer(
			a.getFloat(R.styleable.ShadowView_shadowRadius, 0f) * dp, 0f, 0f,
			a.getColor(R.styleable.ShadowView_shadowColor, Color.TRANSPARENT)
		)
		a.recycle()
		// Padding equal to the margin keeps children inside the painted shape; toInt truncates,
		// e.g. 1 dp at density 2.625 gives 2.625 px and a padding of 2.
		val margin = shadowMargin.toInt()
		setPadding(margin, margin, margin, margin)
		// FrameLayout skips onDraw by default, so without this the background would never be
		// painted.
		setWillNotDraw(false)
	}

	override fun onDraw(canvas: Canvas) {
		rect.set(shadowMargin, shadowMargin, width - shadowMargin, height - shadowMargin)
		canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
	}
}
