/*
 * Checks the model outside its own window. getModelPane hands back a pane that holds the 3D
 * drawing panel and plays inside a caller's frame, while the model's own frames are built but stay
 * hidden. _onExit stops play and frees the state, and _common_initialization reads the start
 * options for the look and the window decoration. UI steps go through Gui.run so they happen on
 * the Swing thread. The look and the "screen" property are shared by the whole process, so they
 * are restored afterwards.
 */
package users.sgeducation.lookang.ejs_DCmotor.DCmotor_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

/** Closing, embedding the model's pane, and the start options. */
class EmbedTest {

  /** The pane works inside the caller's own frame, and the model's frame stays hidden. */
  @Test
  void theModelPaneRunsInsideTheCallersFrame() throws Exception {
    // Counted first, so that the check below shows that building the pane did create frames of its
    // own, even though none of them is shown.
    int framesBefore = Frame.getFrames().length;
    JFrame frame = new JFrame("caller");
    JComponent pane = DCmotor.getModelPane(new String[0], frame);
    try {
      List<Component> parts = new ArrayList<Component>();
      collect(pane, parts);
      assertTrue(parts.stream().anyMatch(part -> part instanceof DrawingPanel3D));
      // The other frame's title is the failure message, so a frame left visible can be identified.
      for (Frame other : Frame.getFrames()) assertFalse(other != frame && other.isVisible(), other.getTitle());
      assertTrue(Frame.getFrames().length > framesBefore);
      Gui.run(() -> {
        frame.getContentPane().add(pane);
        frame.setSize(800, 600);
        frame.setVisible(true);
      });
      // collect adds each parent before its children, in component order, so this takes the first
      // button in that walk.
      JButton play = (JButton) parts.stream().filter(part -> part instanceof JButton).findFirst().get();
      // The time readout is told apart from the other sliders by its titled border, which begins
      // "t = ".
      JSliderDouble time = (JSliderDouble) parts.stream()
        .filter(part -> part instanceof JSliderDouble && ((TitledBorder) ((JSliderDouble) part).getBorder()).getTitle().startsWith("t = "))
        .findFirst().get();
      // Play, wait long enough for several 50 ms frames to run, then pause; the readout must have
      // left 0.
      Gui.run(play::doClick);
      Thread.sleep(300);
      Gui.run(play::doClick);
      assertTrue(time.getDoubleValue() > 0);
    } finally {
      // Disposed in finally, so a failed assertion leaves no frame open.
      Gui.run(frame::dispose);
    }
  }

  /** On exit the model stops playing and frees its memory. */
  @Test
  void onExitStopsThePlayingModel() throws Exception {
    DCmotor model = new DCmotor();
    // Both calls run in one Swing task, so no timer frame can run between play and exit.
    Gui.run(() -> {
      model._play();
      model._onExit();
    });
    assertTrue(model._simulation.isPaused());
    assertNull(model.y1);
  }

  /** -_lookAndFeel sets an installed look by its name; an unknown one keeps the look; a bad screen is ignored. */
  @Test
  void theStartOptionsSetTheLook() throws Exception {
    LookAndFeel original = UIManager.getLookAndFeel();
    String screen = System.getProperty("screen");
    try {
      DCmotor._common_initialization(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      System.setProperty("screen", "not a number");
      DCmotor._common_initialization(new String[] {"-_lookAndFeel", "NoSuchLook"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    } finally {
      UIManager.setLookAndFeel(original);
      // System.setProperty rejects a null value, so a property that was absent before is cleared
      // instead.
      if (screen == null) System.clearProperty("screen");
      else System.setProperty("screen", screen);
    }
  }

  /**
   * Depth-first walk that adds the component itself before its children, so the list begins with
   * the pane.
   */
  private static void collect(Component _component, List<Component> _parts) {
    _parts.add(_component);
    if (_component instanceof Container) {
      for (Component child : ((Container) _component).getComponents()) collect(child, _parts);
    }
  }
}
