/*
 * Starts the model two ways: as main does, with _common_initialization followed by the constructor
 * that takes the arguments, and with the constructor that takes none. It checks the window's
 * title, size and place, where the scene and the controls sit, and that each start is paused at
 * the initial values and readouts. The shown window is closed in finally through Gui.close, which
 * pauses the model and disposes the window without ending the program.
 */
package users.sgeducation.lookang.ejs_DCmotor.DCmotor_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

class StartTest {

  /** The start through main opens the window with the scene and the controls, paused, at the start values. */
  @Test
  void mainOpensTheWindowPausedAtTheInitialState() throws Exception {
    String[] arguments = new String[0];
    // The shared start options are read first, in the same order as a start through main.
    DCmotor._common_initialization(arguments);
    DCmotor model = new DCmotor(arguments);
    try {
      // The window that holds the main pane, "Direct_Current_Electrical_Motor".
      JFrame frame = (JFrame) Gui.window(model);
      assertEquals("Direct Current Electrical Motor Model", frame.getTitle());
      assertTrue(frame.isVisible());
      assertEquals(new Dimension(800, 600), frame.getSize());
      assertEquals(new Point(0, 0), frame.getLocation());
      // The scene and the bottom control bar must sit directly in the frame's content pane.
      assertSame(frame.getContentPane(), ((Component) model._view.drawingPanel3D).getParent());
      assertSame(frame.getContentPane(), model._view.controlbottom.getParent());
      assertEquals(3, model._view.controlbottom.getComponentCount());

      assertTrue(model._simulation.isPaused());
      assertEquals(0, model.t);
      assertEquals(0, model.cta);
      assertEquals(0, model.omega);
      assertTrue(model._view.splitring.isSelected() && model.splitring);
      assertTrue(model._view.label2.isSelected() && model.label);
      assertTrue(model._view.currentelectron.isSelected() && model.Is);
      assertEquals(80, model.cta2degree);
      assertEquals(1, model.I);
      // B is compared with a tolerance; the other start values are compared exactly.
      assertEquals(0.8572, model.B, 1e-9);
      assertEquals(0.2, model.bf);
      assertEquals(80, model._view.slidersplitring.getDoubleValue());
      assertEquals(1, model._view.sliderI.getDoubleValue());
      assertEquals(0.8572, model._view.sliderB.getDoubleValue(), 1e-9);
      assertEquals(0.2, model._view.sliderbf.getDoubleValue());
      assertEquals("I=1.00", ((TitledBorder) model._view.sliderI.getBorder()).getTitle());
      assertEquals("\u03b8 = 000 deg", ((TitledBorder) model._view.ctadegree0360.getBorder()).getTitle());
    } finally {
      Gui.close(model);
    }
  }

  /** The model without arguments builds the same model and view and shows no window. */
  @Test
  void theModelWithoutArgumentsShowsNoWindow() throws Exception {
    DCmotor model = new DCmotor();
    // The window is built without being shown; if no window held the pane, Gui.window would return
    // null and this line would throw.
    assertFalse(Gui.window(model).isVisible());
    assertTrue(model.splitring && model.Is && model._simulation.isPaused());
    assertEquals(80, model.cta2degree);
  }
}
