/*
 * Drives the simulation through the view's play/pause and reset buttons and checks the clock, the
 * coil angle, the readouts, disabling pages by name, choosing the solver by the ODE's name, the
 * error dialog after a step that is not finite, and getAlpha's split-ring windows. playFor is
 * shared with ControlsTest and SceneTest. Clicks run on the Swing thread through Gui.run, where
 * the timer's frames also run, and the sleeps happen off that thread so that frames can fire in
 * between.
 */
package users.sgeducation.lookang.ejs_DCmotor.DCmotor_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.rk.EulerRichardson;

class RunTest {

  /** Plays for a while, then pauses, both through the play/pause button. */
  static void playFor(DCmotor _model, long _millis) throws Exception {
    // The sleep runs off the Swing thread, so the 50 ms timer can run frames between the two
    // clicks.
    Gui.run(() -> _model._view.playPauseButton.doClick());
    Thread.sleep(_millis);
    Gui.run(() -> _model._view.playPauseButton.doClick());
  }

  /** Play turns the coil and runs the clock and the readouts; pause holds them. */
  @Test
  void playTurnsTheCoilAndPauseHoldsIt() throws Exception {
    DCmotor model = new DCmotor();
    Gui.run(() -> model._view.playPauseButton.doClick());
    assertTrue(model._simulation.isPlaying());
    Thread.sleep(600);
    Gui.run(() -> model._view.playPauseButton.doClick());
    assertTrue(model._simulation.isPaused());
    // Every frame adds whole steps dt, so t / dt must be a whole number of at least 2; 600 ms
    // leaves room for about a dozen 50 ms frames.
    double frames = model.t / model.dt;
    assertTrue(frames >= 2, "frames played: " + frames);
    // Summing dt many times drifts slightly from an exact multiple, which is why the comparison
    // allows a tolerance of 1e-6.
    assertEquals(Math.round(frames), frames, 1e-6);
    assertNotEquals(0, model.cta);
    assertNotEquals(0, model.omega);
    // Read after the pause; 200 ms later the values must be unchanged, because a frame returns at
    // once when the timer is not running.
    double t = model.t, cta = model.cta;
    Thread.sleep(200);
    assertEquals(t, model.t);
    assertEquals(cta, model.cta);
    assertEquals(String.format("t = %.1f s", model.t), ((TitledBorder) model._view.time.getBorder()).getTitle());
    assertEquals(model.ctadegree0360, model._view.ctadegree0360.getDoubleValue());
    assertEquals(model.omegadegree, model._view.omegadegree.getDoubleValue());
  }

  /** Reset brings the clock, the coil and the start values back, paused. */
  @Test
  void resetBringsBackTheInitialState() throws Exception {
    DCmotor model = new DCmotor();
    playFor(model, 300);
    Gui.run(() -> {
      model._view.playPauseButton.doClick();
      model.I = 2;
      model._view.splitring.doClick();
      model._view.resetButton.doClick();
    });
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t);
    assertEquals(0, model.cta);
    assertEquals(0, model.omega);
    assertEquals(1, model.I);
    assertTrue(model.splitring && model._view.splitring.isSelected());
  }

  /** A disabled evolution page stops the motion; an unknown page is only reported. */
  @Test
  void pagesCanBeDisabledByName() throws Exception {
    DCmotor model = new DCmotor();
    // With the evolution page off the timer still runs, but t stays 0.
    model._setPageEnabled("Evol Page", false);
    playFor(model, 300);
    assertEquals(0, model.t);
    // An unknown page is only printed to System.out; nothing is thrown.
    String printed = printedBy(System.out, () -> model._setPageEnabled("no such page", false));
    assertTrue(printed.contains("Page not found: no such page"), printed);
    model._setPageEnabled("Evol Page", true);
    playFor(model, 300);
    assertTrue(model.t > 0);
  }

  /** The solver class can be set by the ODE's name; an unknown name is only reported. */
  @Test
  void theSolverIsSetByTheOdeName() throws Exception {
    DCmotor model = new DCmotor();
    // The solver is swapped by the ODE's name, and play must still advance t and cta.
    model._setSolverClass("Evol Page", EulerRichardson.class);
    playFor(model, 300);
    assertTrue(model.t > 0 && model.cta != 0);
    String printed = printedBy(System.err, () -> model._setSolverClass("no such ODE", EulerRichardson.class));
    assertTrue(printed.contains("There is no ODE with this name no such ODE"), printed);
    assertNull(model._getEventSolver("no such ODE"));
  }

  /** A step that leaves a state that is not finite asks what to do; Cancel pauses, Yes ignores later errors. */
  @Test
  void aFailedStepAsksWhetherToGoOn() throws Exception {
    DCmotor model = new DCmotor();
    Gui.run(() -> {
      // Inertia 0, passed on by setparam, makes the first step leave omega not finite, which
      // brings up the "Error" dialog.
      model.Inertia = 0;
      model.setparam();
      model._play();
    });
    answer(JOptionPane.CANCEL_OPTION);
    // Checked on the Swing thread once the dialog has been answered with Cancel.
    Gui.run(() -> assertTrue(model._simulation.isPaused()));
    assertTrue(Double.isNaN(model.omega) || Double.isInfinite(model.omega));

    Gui.run(() -> model._play());
    // Yes tells the simulation to ignore later failures, so it keeps playing and no dialog is left
    // open.
    answer(JOptionPane.YES_OPTION);
    Thread.sleep(300);
    Gui.run(() -> {
      assertTrue(model._simulation.isPlaying());
      model._pause();
    });
    for (Window window : Window.getWindows()) assertFalse(window instanceof JDialog && window.isVisible());
  }

  /** The α readout rests on getAlpha: with the split ring it drives only inside the contact windows. */
  @Test
  void getAlphaFollowsTheSplitRing() throws Exception {
    DCmotor model = new DCmotor();
    model.splitring = true;
    model.cta02pi = 0.1;
    // At 0.1 rad the coil is inside the first contact window: the sign is +1 and alpha is
    // a2·cos(0.1).
    assertEquals(model.a2 * Math.cos(0.1), model.getAlpha(0.1), 1e-12);
    assertEquals(1, model.sign);
    model.cta02pi = Math.PI - 0.1;
    // cos(π − 0.1) = −cos(0.1), and the sign of −1 expected here brings the drive back to
    // a2·cos(0.1).
    assertEquals(model.a2 * Math.cos(0.1), model.getAlpha(Math.PI - 0.1), 1e-12);
    assertEquals(-1, model.sign);
    model.cta02pi = Math.PI / 2; // outside the window up to cta2 = 80 degrees
    assertEquals(0, model.getAlpha(Math.PI / 2 - 0.01));
    assertEquals(0, model.sign);
    // Without the split ring the drive is a2·cos of the given angle for any angle, here 2.0 rad.
    model.splitring = false;
    assertEquals(model.a2 * Math.cos(2.0), model.getAlpha(2.0), 1e-12);
  }

  /**
   * Polls up to 100 times at 50 ms, about 5 s, for a visible dialog titled "Error". The answer is
   * set on the Swing thread, which closes the dialog, and the 100 ms pause gives the model time to
   * act on it.
   */
  private static void answer(int _option) throws Exception {
    for (int i = 0; i < 100; i++) {
      for (Window window : Window.getWindows()) {
        if (window instanceof JDialog && window.isVisible() && "Error".equals(((JDialog) window).getTitle())) {
          JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
          assertEquals(DCmotorSimulation.getEjsString("ODEError.Continue"), pane.getMessage());
          SwingUtilities.invokeAndWait(() -> pane.setValue(_option));
          Thread.sleep(100);
          return;
        }
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no error dialog");
  }

  /**
   * Swaps System.out or System.err for an autoflushing capture. The finally block puts the stream
   * back even if the action throws, and the text is decoded with the platform charset.
   */
  private static String printedBy(PrintStream _stream, Runnable _action) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    boolean out = _stream == System.out;
    PrintStream capture = new PrintStream(bytes, true);
    if (out) System.setOut(capture);
    else System.setErr(capture);
    try {
      _action.run();
    } finally {
      if (out) System.setOut(_stream);
      else System.setErr(_stream);
    }
    return bytes.toString();
  }
}
