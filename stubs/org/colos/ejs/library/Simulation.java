// Stand-in for the simulation library's Simulation: it runs a model and its view. Play runs frames
// on the Swing thread (the model's steps, its constraints, then the view's update) until pause;
// reset and initialize follow the order the generated model and view expect.
package org.colos.ejs.library;

import javax.swing.Timer;

public abstract class Simulation {
  /** Milliseconds between two frames of play. */
  static private final int FRAME_DELAY = 50;

  private Model model = null;
  private View view = null;
  private boolean windowsShown = true;
  private boolean inFrame = false;
  private final Timer timer = new Timer(FRAME_DELAY, event -> runFrame());

  /** Where the library's own files are. This program ships none, so nothing reads it. */
  static public void setPathToLibrary(String _path) {
  }

  protected void setModel(Model _model) {
    model = _model;
  }

  public Model getModel() {
    return model;
  }

  protected void setView(View _view) {
    view = _view;
  }

  public View getView() {
    return view;
  }

  /** A simulation that is not attached builds its windows but never shows them. */
  protected void setWindowsShown(boolean _shown) {
    windowsShown = _shown;
  }

  public boolean areWindowsShown() {
    return windowsShown;
  }

  /** The arguments are read by the model's own start-up code; nothing is left to read here. */
  public void processArguments(String[] _args) {
  }

  /** This program has no translations: every text is its default. */
  public String translateString(String _key, String _default) {
    return _default;
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    initialize();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  /** One frame of play. A frame that a dialog interrupts is not overlapped by the next one. */
  private void runFrame() {
    if (inFrame || !timer.isRunning()) return;
    inFrame = true;
    try {
      for (int i = 0, n = model._getPreferredStepsPerDisplay(); i < n; i++) model._stepModel();
      model._updateModel();
      view.update();
    } finally {
      inFrame = false;
    }
  }
}
