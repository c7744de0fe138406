/*
 * Binds the paint_panel layout by finding thirty descendant views by id under the root
 * LinearLayout and storing each in a public final field. bind performs the lookups in a fixed
 * order and returns a binding only when every one succeeds; the first missing id ends the labeled
 * block and is reported by resource name in a NullPointerException. The inflate methods create the
 * tree and hand it to bind, and the object holds no state beyond these references.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.oneforone.view.PaintColorView;
import com.jalsafen.studentapp.ui.oneforone.view.PanelIconView;
import com.jalsafen.studentapp.ui.oneforone.view.PanelSizeSeekBar;

/**
 * 画笔面板：12 个画笔颜色与「更多」自定义色、粗细滑块，以及绘制模式（画笔/激光）、线型（实线/虚线）与形状选项
 */
public final class PaintPanelBinding implements ViewBinding {
  /**
   * The panel's outermost view, cast in bind; it has no R.id lookup of its own.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared apart from the numbered colors but of the same type, so nothing in the binding tells
   * it apart from them beyond its id.
   */
  @NonNull
  public final PaintColorView colorMore;

  /**
   * Fields follow alphabetical id order, so colorPaint10 to colorPaint12 sit between colorPaint1
   * and colorPaint2; the number in a name is not its position in this list.
   */
  @NonNull
  public final PaintColorView colorPaint1;

  @NonNull
  public final PaintColorView colorPaint10;

  @NonNull
  public final PaintColorView colorPaint11;

  @NonNull
  public final PaintColorView colorPaint12;

  @NonNull
  public final PaintColorView colorPaint2;

  @NonNull
  public final PaintColorView colorPaint3;

  @NonNull
  public final PaintColorView colorPaint4;

  @NonNull
  public final PaintColorView colorPaint5;

  @NonNull
  public final PaintColorView colorPaint6;

  @NonNull
  public final PaintColorView colorPaint7;

  @NonNull
  public final PaintColorView colorPaint8;

  @NonNull
  public final PaintColorView colorPaint9;

  /**
   * The four dividers are bound as plain View, so any widget class in the layout satisfies them.
   */
  @NonNull
  public final View dividerAfterDrawModes;

  @NonNull
  public final View dividerAfterLineStyles;

  @NonNull
  public final View dividerAfterShapes;

  @NonNull
  public final View dividerAfterSize;

  /**
   * The eight option fields share the PanelIconView type; their grouping into draw mode, line
   * style and shape exists only in their names, not in any structure of the binding.
   */
  @NonNull
  public final PanelIconView optionDashed;

  @NonNull
  public final PanelIconView optionLaser;

  @NonNull
  public final PanelIconView optionPen;

  @NonNull
  public final PanelIconView optionShapeCircle;

  @NonNull
  public final PanelIconView optionShapeDefault;

  @NonNull
  public final PanelIconView optionShapeLine;

  @NonNull
  public final PanelIconView optionShapeRect;

  @NonNull
  public final PanelIconView optionSolid;

  /**
   * The only field typed PanelSizeSeekBar; the layout must use that class or a subclass under
   * sb_pen_size, or bind fails with a ClassCastException.
   */
  @NonNull
  public final PanelSizeSeekBar sbPenSize;

  /**
   * The only GridLayout among the fields; the other three sections are LinearLayouts.
   */
  @NonNull
  public final GridLayout sectionColors;

  /**
   * Bound as LinearLayout, so changing this container's class in the layout breaks the cast in
   * bind.
   */
  @NonNull
  public final LinearLayout sectionDrawModes;

  @NonNull
  public final LinearLayout sectionLineStyles;

  @NonNull
  public final LinearLayout sectionShapes;

  /**
   * Parameters repeat the field order; thirteen share PaintColorView and eight share
   * PanelIconView, so swapping two of the same type still compiles but binds the wrong views.
   */
  private PaintPanelBinding(@NonNull LinearLayout rootView, @NonNull PaintColorView colorMore,
      @NonNull PaintColorView colorPaint1, @NonNull PaintColorView colorPaint10,
      @NonNull PaintColorView colorPaint11, @NonNull PaintColorView colorPaint12,
      @NonNull PaintColorView colorPaint2, @NonNull PaintColorView colorPaint3,
      @NonNull PaintColorView colorPaint4, @NonNull PaintColorView colorPaint5,
      @NonNull PaintColorView colorPaint6, @NonNull PaintColorView colorPaint7,
      @NonNull PaintColorView colorPaint8, @NonNull PaintColorView colorPaint9,
      @NonNull View dividerAfterDrawModes, @NonNull View dividerAfterLineStyles,
      @NonNull View dividerAfterShapes, @NonNull View dividerAfterSize,
      @NonNull PanelIconView optionDashed, @NonNull PanelIconView optionLaser,
      @NonNull PanelIconView optionPen, @NonNull PanelIconView optionShapeCircle,
      @NonNull PanelIconView optionShapeDefault, @NonNull PanelIconView optionShapeLine,
      @NonNull PanelIconView optionShapeRect, @NonNull PanelIconView optionSolid,
      @NonNull PanelSizeSeekBar sbPenSize, @NonNull GridLayout sectionColors,
      @NonNull LinearLayout sectionDrawModes, @NonNull LinearLayout sectionLineStyles,
      @NonNull LinearLayout sectionShapes) {
    // Plain assignment with no checks; the @NonNull guarantee rests on bind having rejected every
    // null lookup.
    this.rootView = rootView;
    this.colorMore = colorMore;
    this.colorPaint1 = colorPaint1;
    this.colorPaint10 = colorPaint10;
    this.colorPaint11 = colorPaint11;
    this.colorPaint12 = colorPaint12;
    this.colorPaint2 = colorPaint2;
    this.colorPaint3 = colorPaint3;
    this.colorPaint4 = colorPaint4;
    this.colorPaint5 = colorPaint5;
    this.colorPaint6 = colorPaint6;
    this.colorPaint7 = colorPaint7;
    this.colorPaint8 = colorPaint8;
    this.colorPaint9 = colorPaint9;
    this.dividerAfterDrawModes = dividerAfterDrawModes;
    this.dividerAfterLineStyles = dividerAfterLineStyles;
    this.dividerAfterShapes = dividerAfterShapes;
    this.dividerAfterSize = dividerAfterSize;
    this.optionDashed = optionDashed;
    this.optionLaser = optionLaser;
    this.optionPen = optionPen;
    this.optionShapeCircle = optionShapeCircle;
    this.optionShapeDefault = optionShapeDefault;
    this.optionShapeLine = optionShapeLine;
    this.optionShapeRect = optionShapeRect;
    this.optionSolid = optionSolid;
    this.sbPenSize = sbPenSize;
    this.sectionColors = sectionColors;
    this.sectionDrawModes = sectionDrawModes;
    this.sectionLineStyles = sectionLineStyles;
    this.sectionShapes = sectionShapes;
  }

  /**
   * Returns the root stored at construction; the field is final, so it never changes.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root keeps its own layout params and is not added anywhere.
   */
  @NonNull
  public static PaintPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaintPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.paint_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root containing every id below; the root cast happens only after all
   * lookups succeed, in the constructor call.
   */
  @NonNull
  public static PaintPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order; if both color_paint_2 and option_pen were missing, the message
    // would name color_paint_2, since it is checked first.
    missingId: {
      id = R.id.color_more;
      // The generic result is cast to PaintColorView on assignment, so a view of another class
      // with this id raises ClassCastException, not the missing-id error.
      PaintColorView colorMore = ViewBindings.findChildViewById(rootView, id);
      if (colorMore == null) {
        break missingId;
      }

      id = R.id.color_paint_1;
      // The numbered colors are checked one by one and none is optional, so removing any single
      // color cell from the layout makes every bind fail.
      PaintColorView colorPaint1 = ViewBindings.findChildViewById(rootView, id);
      if (colorPaint1 == null) {
        break missingId;
      }

      // color_paint_10 is checked third, before color_paint_2, matching the alphabetical field
      // order.
      id = R.id.color_paint_10;
      PaintColorView colorPaint10 = ViewBindings.findChildViewById(rootView, id);
      if (colorPaint10 == null) {
        break missingId;
      }

      id = R.id.color_paint_11;
      PaintColorView colorPaint11 = ViewBindings.findChildViewById(rootView, id);
      if (colorPaint11 == null) {
        break missingId;
      }

      id = R.id.color_paint_12;
      PaintColorView colorPaint12 = ViewBindings.findChildViewById(rootView, id);
      if (colorPaint12 == null) {
        break missingId;
      }

      id = R.id.color_paint_2;
      PaintColorView colorPaint2 = ViewBindings.findChildViewById(rootView, id);
      if (colorPaint2 == null) {
        break missingId;
      }

      id = R.id.color_paint_3;
      PaintColorView colorPaint3 = ViewBindings.findChildViewById(rootView, id);
      if (colorPaint3 == null) {
        break missingId;
      }

      id = R.id.color_paint_4;
      PaintColorView colorPaint4 = ViewBindings.findChildViewById(rootView, id);
      if (colorPaint4 == null) {
        break missingId;
      }

      id = R.id.color_paint_5;
      PaintColorView colorPaint5 = ViewBindings.findChildViewById(rootView, id);
      if (colorPaint5 == null) {
        break missingId;
      }

      id = R.id.color_paint_6;
      PaintColorView colorPaint6 = ViewBindings.findChildViewById(rootView, id);
      if (colorPaint6 == null) {
        break missingId;
      }

      id = R.id.color_paint_7;
      PaintColorView colorPaint7 = ViewBindings.findChildViewById(rootView, id);
      if (colorPaint7 == null) {
        break missingId;
      }

      id = R.id.color_paint_8;
      PaintColorView colorPaint8 = ViewBindings.findChildViewById(rootView, id);
      if (colorPaint8 == null) {
        break missingId;
      }

      id = R.id.color_paint_9;
      PaintColorView colorPaint9 = ViewBindings.findChildViewById(rootView, id);
      if (colorPaint9 == null) {
        break missingId;
      }

      // Divider lookups accept any View, so only absence can fail them.
      id = R.id.divider_after_draw_modes;
      View dividerAfterDrawModes = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterDrawModes == null) {
        break missingId;
      }

      id = R.id.divider_after_line_styles;
      View dividerAfterLineStyles = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterLineStyles == null) {
        break missingId;
      }

      id = R.id.divider_after_shapes;
      View dividerAfterShapes = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterShapes == null) {
        break missingId;
      }

      id = R.id.divider_after_size;
      View dividerAfterSize = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterSize == null) {
        break missingId;
      }

      // From here the eight PanelIconView options are checked in name order, not grouped by
      // section.
      id = R.id.option_dashed;
      PanelIconView optionDashed = ViewBindings.findChildViewById(rootView, id);
      if (optionDashed == null) {
        break missingId;
      }

      id = R.id.option_laser;
      PanelIconView optionLaser = ViewBindings.findChildViewById(rootView, id);
      if (optionLaser == null) {
        break missingId;
      }

      id = R.id.option_pen;
      PanelIconView optionPen = ViewBindings.findChildViewById(rootView, id);
      if (optionPen == null) {
        break missingId;
      }

      id = R.id.option_shape_circle;
      PanelIconView optionShapeCircle = ViewBindings.findChildViewById(rootView, id);
      if (optionShapeCircle == null) {
        break missingId;
      }

      id = R.id.option_shape_default;
      PanelIconView optionShapeDefault = ViewBindings.findChildViewById(rootView, id);
      if (optionShapeDefault == null) {
        break missingId;
      }

      id = R.id.option_shape_line;
      PanelIconView optionShapeLine = ViewBindings.findChildViewById(rootView, id);
      if (optionShapeLine == null) {
        break missingId;
      }

      id = R.id.option_shape_rect;
      PanelIconView optionShapeRect = ViewBindings.findChildViewById(rootView, id);
      if (optionShapeRect == null) {
        break missingId;
      }

      id = R.id.option_solid;
      PanelIconView optionSolid = ViewBindings.findChildViewById(rootView, id);
      if (optionSolid == null) {
        break missingId;
      }

      // If sb_pen_size were a plain SeekBar in the layout, the cast on this assignment would throw
      // ClassCastException.
      id = R.id.sb_pen_size;
      PanelSizeSeekBar sbPenSize = ViewBindings.findChildViewById(rootView, id);
      if (sbPenSize == null) {
        break missingId;
      }

      // Section containers are checked last; a layout lacking both option_solid and section_shapes
      // reports option_solid.
      id = R.id.section_colors;
      GridLayout sectionColors = ViewBindings.findChildViewById(rootView, id);
      if (sectionColors == null) {
        break missingId;
      }

      id = R.id.section_draw_modes;
      LinearLayout sectionDrawModes = ViewBindings.findChildViewById(rootView, id);
      if (sectionDrawModes == null) {
        break missingId;
      }

      id = R.id.section_line_styles;
      LinearLayout sectionLineStyles = ViewBindings.findChildViewById(rootView, id);
      if (sectionLineStyles == null) {
        break missingId;
      }

      id = R.id.section_shapes;
      LinearLayout sectionShapes = ViewBindings.findChildViewById(rootView, id);
      if (sectionShapes == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly, since same-typed
      // neighbours such as colorPaint10 and colorPaint11 would swap without any error.
      return new PaintPanelBinding((LinearLayout) rootView, colorMore, colorPaint1, colorPaint10,
          colorPaint11, colorPaint12, colorPaint2, colorPaint3, colorPaint4, colorPaint5,
          colorPaint6, colorPaint7, colorPaint8, colorPaint9, dividerAfterDrawModes,
          dividerAfterLineStyles, dividerAfterShapes, dividerAfterSize, optionDashed, optionLaser,
          optionPen, optionShapeCircle, optionShapeDefault, optionShapeLine, optionShapeRect,
          optionSolid, sbPenSize, sectionColors, sectionDrawModes, sectionLineStyles,
          sectionShapes);
    }
    // Reached only through a break; id holds the failed lookup, and getResourceName turns it into
    // a package:type/entry name, for example one ending in id/section_shapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
