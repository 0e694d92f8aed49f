package users.sgeducation.lookang.ejs_DCmotor.DCmotor_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.display3d.ControlElement3D;
import org.colos.ejs.library.control.display3d.ControlElement3DText;
import org.junit.jupiter.api.Test;

/** Each control, clicked or dragged as a user does, reaches the model and the scene. */
class ControlsTest {

  static boolean shown(Object _element) {
    return ((ControlElement3D) _element).isVisible();
  }

  /** The splitring? box turns the commutator off: the springs show instead of the arcs. */
  @Test
  void splitringSwitchesTheCommutator() throws Exception {
    DCmotor model = new DCmotor();
    Gui.run(() -> model._view.splitring.doClick());
    assertFalse(model.splitring);
    assertTrue(shown(model._view.springtop) && shown(model._view.spring3Dbot));
    assertFalse(shown(model._view.analyticCurve3Dsplitringred) || shown(model._view.analyticCurve3D2splitringblack));
    Gui.run(() -> model._view.splitring.doClick());
    assertTrue(model.splitring && shown(model._view.analyticCurve3Dsplitringred));
    assertFalse(shown(model._view.springtop));
  }

  /** The labels? box hides and shows the letters and the axle. */
  @Test
  void labelsHideTheLabelGroup() throws Exception {
    DCmotor model = new DCmotor();
    Gui.run(() -> model._view.label2.doClick());
    assertFalse(model.label || shown(model._view.Label));
    Gui.run(() -> model._view.label2.doClick());
    assertTrue(model.label && shown(model._view.Label));
  }

  /** The current/electron box switches the flow, its colours, its texts and the charges' velocities. */
  @Test
  void currentElectronSwitchesTheFlow() throws Exception {
    DCmotor model = new DCmotor();
    double vy1 = model.vy1;
    Gui.run(() -> model._view.currentelectron.doClick());
    assertFalse(model.Is);
    assertEquals(-vy1, model.vy1);
    assertEquals("Elecron flow", model._view.currentelectron.getText());
    assertEquals("Elecron flow", ((ControlElement3DText) model._view.l_current).getPropertyValue("text"));
    assertEquals(Color.GREEN, model._view.currentelectron.getBackground());
    assertSame(model.green, ((ControlElement3D) model._view.nearcoil).getPropertyValue("lineColor"));
    Gui.run(() -> model._view.currentelectron.doClick());
    assertTrue(model.Is);
    assertEquals("Current flow", model._view.currentelectron.getText());
    assertEquals(Color.YELLOW, model._view.currentelectron.getBackground());
  }

  /** Velocity, force and B field show and hide their arrows. */
  @Test
  void theArrowCheckboxesShowTheirArrows() throws Exception {
    DCmotor model = new DCmotor();
    Gui.run(() -> {
      model._view.velocity2.doClick();
      model._view.force2.doClick();
      model._view.Bfield.doClick();
    });
    assertFalse(model.showV || model.showF || model.showBF);
    assertFalse(shown(model._view.arrowSet3DV2rightcritical) || shown(model._view.arrowSet3DV4critical));
    assertFalse(shown(model._view.arrowSet3DForce) || shown(model._view.arrowSet3DForce1right));
    assertFalse(shown(model._view.vectorField3DBField));
    Gui.run(() -> model._view.force2.doClick());
    assertTrue(model.showF && shown(model._view.arrowSet3DForce));
    assertEquals(model.a2 * model.sign2, model._view.force.getDoubleValue());
  }

  /** Dragging β2 sets the contact angle and re-initializes the charges. */
  @Test
  void theBetaSliderReinitializesTheModel() throws Exception {
    DCmotor model = new DCmotor();
    RunTest.playFor(model, 300);
    assertTrue(model.y1[0] != -model.b);
    Gui.run(() -> model._view.slidersplitring.setValue(500));
    assertEquals(40, model.cta2degree, 1e-9);
    assertEquals(Math.toRadians(40), model.cta2, 1e-9);
    assertEquals(-model.b, model.y1[0], 1e-12);
    assertEquals("\u03b22 = 40.0 deg", ((TitledBorder) model._view.slidersplitring.getBorder()).getTitle());
  }

  /** Dragging I or Bz calls setparam: the torque, the battery and the magnets follow. */
  @Test
  void theCurrentAndFieldSlidersSetTheParameters() throws Exception {
    DCmotor model = new DCmotor();
    Gui.run(() -> model._view.sliderI.setValue(250));
    assertEquals(-1, model.I, 1e-9);
    assertEquals(-model.L * model.B * model.b, model.a2, 1e-9);
    assertEquals(-4 * model.size, model.v0, 1e-12);
    assertFalse(shown(model._view.Batterycurrentplus));
    assertTrue(shown(model._view.Batterycurrentminus));
    Gui.run(() -> model._view.sliderB.setValue(0));
    assertEquals(-2, model.B, 1e-9);
    assertEquals(2 * model.L * model.b, model.a2, 1e-9);
    assertFalse(shown(model._view.box3D) || shown(model._view.N));
    assertTrue(shown(model._view.magnetsBless0));
  }

  /** Friction reaches the model; the readouts can't be moved. */
  @Test
  void frictionIsSetAndTheReadoutsAreFixed() throws Exception {
    DCmotor model = new DCmotor();
    Gui.run(() -> model._view.sliderbf.setValue(500));
    assertEquals(0.5, model.bf, 1e-9);
    assertFalse(model._view.ctadegree0360.isEnabled() || model._view.omegadegree.isEnabled()
      || model._view.alphadegree.isEnabled() || model._view.time.isEnabled() || model._view.force.isEnabled());
  }

  /** While the view does not update the simulation, no control reaches the model. */
  @Test
  void nothingReachesTheModelWhileUpdatingIsOff() throws Exception {
    DCmotor model = new DCmotor();
    double[] y1 = model.y1.clone();
    Gui.run(() -> {
      model._view.setUpdateSimulation(false);
      model._view.label2.doClick();
      model._view.slidersplitring.setValue(500);
    });
    assertTrue(model.label);
    assertEquals(80, model.cta2degree);
    assertArrayEquals(y1, model.y1);
  }
}
