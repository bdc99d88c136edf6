/*
 * Declares the shared navigation entry for route "prediction_top" with the nav_prediction string
 * resource, and builds its two casino icons in the static initializer. Each icon is first read
 * from a static slot; only when that slot is null is the vector built path by path and written
 * back, so a later read finds it. The filled vector is passed as the first icon and the outlined
 * one as the second.
 */
package app.navigation;

import com.fasterxml.jackson.databind.deser.std.c1_2;
import com.probe.phone.R;

import java.util.ArrayList;

import graphics.Color2;
import graphics.SolidColorPainter;
import icons.FilledIconCache;
import app.util.Headers;
import vector.DefaultTint;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathArcTo;
import vector.PathMoveTo;
import vector.PathRelativeHorizontalTo;
import app.work.WorkHelper;

public final class PredictionTab extends NavRoute {

    public static final PredictionTab predictionTop;

    public PredictionTab(String str, int i, ImageVector imageVector, ImageVector imageVector2) {
        super(str, i, imageVector, imageVector2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PredictionTab;
    }

    @Override
    public final int hashCode() {
        return 826691682;
    }

    @Override
    public final String toString() {
        return "Prediction";
    }

    // Filled and outlined casino icons are built once and cached for reuse.
    static {
    	 ImageVector casinoVector2 = FilledIconCache.casino;
		    
		    if (casinoVector2 == null) {
		      // Filled variant: one path of six closed subpaths, a frame begun by
		      // createLinePath(19, 3, 5, 3) followed by five round dots.
		      ImageVectorBuilder filled = new ImageVectorBuilder("Filled.Casino", false);
		      long blackColor = Color2.value;
		      int defaultTint = DefaultTint.tint;
		      SolidColorPainter blackBrush = new SolidColorPainter(blackColor);
		      Headers blackPath = WorkHelper.createLinePath(19.0F, 3.0F, 5.0F, 3.0F);
		      
		      blackPath.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
		      blackPath.horizontalLineToRelative(14.0F);
		      blackPath.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
		      blackPath.verticalLineToRelative(14.0F);
		      blackPath.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
		      blackPath.lineTo(21.0F, 5.0F);
		      blackPath.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
		      blackPath.close();
		      // Each dot starts at its bottom point and passes left, top and right before closing;
		      // here bottom (7.5, 18), left (6, 16.5), top (7.5, 15), right (9, 16.5), so it is
		      // centered at (7.5, 16.5) with radius 1.5.
		      blackPath.moveTo(7.5F, 18.0F);
		      blackPath.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
		      blackPath.quadTo(6.67F, 15.0F, 7.5F, 15.0F);
		      blackPath.quadToRelative(1.5F, 0.67F, 1.5F, 1.5F);
		      blackPath.quadTo(8.33F, 18.0F, 7.5F, 18.0F);
		      blackPath.close();
		      // Same shape centered at (7.5, 7.5); the next three are centered at (12, 12), (16.5,
		      // 16.5) and (16.5, 7.5).
		      blackPath.moveTo(7.5F, 9.0F);
		      blackPath.curveTo(6.67F, 9.0F, 6.0F, 8.33F, 6.0F, 7.5F);
		      blackPath.quadTo(6.67F, 6.0F, 7.5F, 6.0F);
		      blackPath.quadTo(9.0F, 6.67F, 9.0F, 7.5F);
		      blackPath.quadTo(8.33F, 9.0F, 7.5F, 9.0F);
		      blackPath.close();
		      blackPath.moveTo(12.0F, 13.5F);
		      blackPath.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
		      blackPath.quadToRelative(0.67F, -1.5F, 1.5F, -1.5F);
		      blackPath.quadToRelative(1.5F, 0.67F, 1.5F, 1.5F);
		      blackPath.quadToRelative(-0.67F, 1.5F, -1.5F, 1.5F);
		      blackPath.close();
		      blackPath.moveTo(16.5F, 18.0F);
		      blackPath.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
		      blackPath.quadToRelative(0.67F, -1.5F, 1.5F, -1.5F);
		      blackPath.quadToRelative(1.5F, 0.67F, 1.5F, 1.5F);
		      blackPath.quadToRelative(-0.67F, 1.5F, -1.5F, 1.5F);
		      blackPath.close();
		      blackPath.moveTo(16.5F, 9.0F);
		      blackPath.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
		      blackPath.quadTo(15.67F, 6.0F, 16.5F, 6.0F);
		      blackPath.quadToRelative(1.5F, 0.67F, 1.5F, 1.5F);
		      blackPath.quadTo(17.33F, 9.0F, 16.5F, 9.0F);
		      blackPath.close();
		      
		      // All six subpaths go into the builder as a single path with one solid brush of
		      // Color2.value.
		      ImageVectorBuilder.addPath(filled, blackPath.nodes, 0, blackBrush);
		      casinoVector2 = filled.build();
		      // Stored so a later read of FilledIconCache.casino returns this vector instead of
		      // building another.
		      FilledIconCache.casino = casinoVector2;
		    } 
		    
		    // The outlined vector follows the same read, build-if-null and write-back steps, with
		    // c1_2.e as its slot.
		    ImageVector casinoVector = c1_2.e;
		    
		    if (casinoVector == null) {
		      ImageVectorBuilder outlined = new ImageVectorBuilder("Outlined.Casino", false);
		      int defaultTint = DefaultTint.tint;
		      long blackPath1 = Color2.value;
		      SolidColorPainter solidColorPainter = new SolidColorPainter(blackPath1);
		      // The frame path repeats the filled frame commands and adds a second closed subpath
		      // starting at (19, 19).
		      Headers headers = WorkHelper.createLinePath(19.0F, 3.0F, 5.0F, 3.0F);
		      
		      headers.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
		      headers.horizontalLineToRelative(14.0F);
		      headers.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
		      headers.verticalLineToRelative(14.0F);
		      headers.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
		      headers.lineTo(21.0F, 5.0F);
		      headers.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
		      headers.close();
		      headers.moveTo(19.0F, 19.0F);
		      headers.lineTo(5.0F, 19.0F);
		      headers.lineTo(5.0F, 5.0F);
		      headers.verticalLineToRelative(14.0F);
		      headers.horizontalLineToRelative(14.0F);
		      headers.close();
		      
		      ImageVectorBuilder.addPath(outlined, headers.nodes, 0, solidColorPainter);
		      // Every painter from here on is made from the same color value, whatever its
		      // variable name, and each dot is its own path.
		      SolidColorPainter blackPath2 = new SolidColorPainter(blackPath1);
		      // The capacity of 32 only presizes the list; each dot list holds four nodes.
		      ArrayList blackPath3 = new ArrayList(32);
		      // Each dot list moves to one of the filled dots' centers, steps 1.5 left, to (6,
		      // 16.5) here, and adds two arcs whose third arguments differ only in sign.
		      blackPath3.add(new PathMoveTo(7.5F, 16.5F));
		      blackPath3.add(new PathRelativeHorizontalTo(-1.5F, 0.0F));
		      blackPath3.add(new PathArcTo(1.5F, 1.5F, 3.0F));
		      blackPath3.add(new PathArcTo(1.5F, 1.5F, -3.0F));
		      
		      ImageVectorBuilder.addPath(outlined, blackPath3, 0, blackPath2);
		      SolidColorPainter calculatedColor2 = new SolidColorPainter(blackPath1);
		      ArrayList calculatedColorList2 = new ArrayList(32);
		      // The next dots start from (7.5, 7.5), then (12, 12), (16.5, 16.5) and (16.5, 7.5),
		      // each shifted by the same -1.5.
		      calculatedColorList2.add(new PathMoveTo(7.5F, 7.5F));
		      calculatedColorList2.add(new PathRelativeHorizontalTo(-1.5F, 0.0F));
		      calculatedColorList2.add(new PathArcTo(1.5F, 1.5F, 3.0F));
		      calculatedColorList2.add(new PathArcTo(1.5F, 1.5F, -3.0F));
		      
		      ImageVectorBuilder.addPath(outlined, calculatedColorList2, 0, calculatedColor2);
		      SolidColorPainter notSelectedColor = new SolidColorPainter(blackPath1);
		      ArrayList notSelectedColorList = new ArrayList(32);
		      notSelectedColorList.add(new PathMoveTo(12.0F, 12.0F));
		      notSelectedColorList.add(new PathRelativeHorizontalTo(-1.5F, 0.0F));
		      notSelectedColorList.add(new PathArcTo(1.5F, 1.5F, 3.0F));
		      notSelectedColorList.add(new PathArcTo(1.5F, 1.5F, -3.0F));
		      
		      ImageVectorBuilder.addPath(outlined, notSelectedColorList, 0, notSelectedColor);
		      SolidColorPainter selectedColor = new SolidColorPainter(blackPath1);
		      ArrayList selectedColorList = new ArrayList(32);
		      selectedColorList.add(new PathMoveTo(16.5F, 16.5F));
		      selectedColorList.add(new PathRelativeHorizontalTo(-1.5F, 0.0F));
		      selectedColorList.add(new PathArcTo(1.5F, 1.5F, 3.0F));
		      selectedColorList.add(new PathArcTo(1.5F, 1.5F, -3.0F));
		      
		      ImageVectorBuilder.addPath(outlined, selectedColorList, 0, selectedColor);
		      SolidColorPainter disabledColor = new SolidColorPainter(blackPath1);
		      ArrayList disabledColorList = new ArrayList(32);
		      disabledColorList.add(new PathMoveTo(16.5F, 7.5F));
		      disabledColorList.add(new PathRelativeHorizontalTo(-1.5F, 0.0F));
		      disabledColorList.add(new PathArcTo(1.5F, 1.5F, 3.0F));
		      disabledColorList.add(new PathArcTo(1.5F, 1.5F, -3.0F));
		      
		      ImageVectorBuilder.addPath(outlined, disabledColorList, 0, disabledColor);
		      casinoVector = outlined.build();
		      // Written back so later reads of c1_2.e reuse it.
		      c1_2.e = casinoVector;
		    } 
		    
		    // Built last, so both icons are already taken from their slots or freshly built; the
		    // filled vector goes in the first icon position.
		    predictionTop = new PredictionTab("prediction_top", R.string.nav_prediction, casinoVector2, casinoVector);
    }  
}
