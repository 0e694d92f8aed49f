/*
 * Plays the model through RunTest.playFor and compares the properties of 3D elements with the
 * model's values, which the view carries over on each update. To tell whether the field arrows are
 * drawn, the drawing panel is painted into an 800×480 off-screen image and its orange pixels are
 * counted.
 */
package users.sgeducation.lookang.ejs_DCmotor.DCmotor_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.JPanel;

import org.colos.ejs.library.control.display3d.ControlAnalyticCurve3D;
import org.colos.ejs.library.control.display3d.ControlElement3D;
import org.junit.jupiter.api.Test;

/** The 3D scene follows the model and is drawn. */
class SceneTest {

  /**
   * The value last set on the property, whether it came from a literal, a view variable or a bound
   * model method.
   */
  private static Object property(Object _element, String _name) {
    return ((ControlElement3D) _element).getPropertyValue(_name);
  }

  /** After frames of play the coil and its charges stand where the model puts them. */
  @Test
  void theCoilAndTheChargesFollowTheModel() throws Exception {
    DCmotor model = new DCmotor();
    RunTest.playFor(model, 400);
    // A nonzero angle keeps the sine and cosine checks from passing trivially at 0.
    assertNotEquals(0, model.cta);
    // The right side lies at radius R: for cta = π/2 it is at y = R, z = 0.
    assertEquals(model.R * Math.sin(model.cta), (Double) property(model._view.segment3DRight, "y"), 1e-12);
    assertEquals(model.R * Math.cos(model.cta), (Double) property(model._view.segment3DRight, "z"), 1e-12);
    // The plane's second direction is the coil's side, 2b long, turned by cta.
    assertArrayEquals(new double[] {0, 2 * model.b * Math.sin(model.cta), 2 * model.b * Math.cos(model.cta)},
      (double[]) property(model._view.plane3Dcoil, "secondDirection"), 1e-12);
    // Compared exactly, because the view holds the model's own values.
    assertArrayEquals(model.y1s, (double[]) property(model._view.nearcoil, "y"));
    assertEquals(model.y2 * Math.sin(model.cta), (Double) property(model._view.parrael0degree, "y"), 1e-12);
  }

  /** The commutator's arc turns with the coil: its ends are at cta1 + cta and cta2 + cta. */
  @Test
  void theCommutatorArcFollowsTheAngle() throws Exception {
    DCmotor model = new DCmotor();
    RunTest.playFor(model, 300);
    List<double[]> points = ((ControlAnalyticCurve3D) model._view.analyticCurve3Dsplitringred).getPoints();
    // The first point, at index 0, lies at cta1 + cta and the last, at index 16, at cta2 + cta,
    // both at x = a + 8R.
    assertEquals(17, points.size());
    double r = model.R;
    assertArrayEquals(new double[] {model.a + 8 * r, r * Math.sin(model.cta1 + model.cta), r * Math.cos(model.cta1 + model.cta)},
      points.get(0), 1e-9);
    assertArrayEquals(new double[] {model.a + 8 * r, r * Math.sin(model.cta2 + model.cta), r * Math.cos(model.cta2 + model.cta)},
      points.get(16), 1e-9);
  }

  /** The field's arrows are drawn with a length that follows B, and hidden with showBF; at B = 0 no magnet shows. */
  @Test
  void theFieldIsDrawnWhileShown() throws Exception {
    DCmotor model = new DCmotor();
    // Before any change the arrow length is xmax·B, and it follows B on each update.
    assertEquals(model.xmax * model.B, (Double) property(model._view.vectorField3DBField, "length"), 1e-12);
    // More than 100 orange pixels means the field arrows are drawn; after hiding them, none may
    // remain.
    assertTrue(orangePixels(model) > 100);
    Gui.run(() -> model._view.Bfield.doClick());
    assertEquals(0, orangePixels(model));
    Gui.run(() -> {
      // B is set directly, and view.update carries it to the scene, where no magnet may show.
      model.B = 0;
      model._view.update();
    });
    assertFalse(ControlsTest.shown(model._view.box3D) || ControlsTest.shown(model._view.box3D2)
      || ControlsTest.shown(model._view.magnetsBless0));
  }

  /**
   * Sizes and paints the panel on the Swing thread. Only pixels exactly equal to Color.ORANGE are
   * counted, so blended edge pixels add nothing.
   */
  private static int orangePixels(DCmotor _model) throws Exception {
    BufferedImage image = new BufferedImage(800, 480, BufferedImage.TYPE_INT_RGB);
    Gui.run(() -> {
      JPanel panel = (JPanel) _model._view.drawingPanel3D;
      panel.setSize(800, 480);
      Graphics2D g = image.createGraphics();
      panel.paint(g);
      g.dispose();
    });
    int count = 0;
    for (int x = 0; x < image.getWidth(); x++) {
      for (int y = 0; y < image.getHeight(); y++) {
        if (image.getRGB(x, y) == Color.ORANGE.getRGB()) count++;
      }
    }
    return count;
  }
}
