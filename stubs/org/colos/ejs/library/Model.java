// Stand-in for the simulation library's Model: the base of a generated model. The model's own
// pages (reset, initialization, evolution, constraints) are written by the subclass; the base
// hands play, pause, reset, initialize and exit on to the model's simulation.
package org.colos.ejs.library;

public abstract class Model {
  protected String[] __theArguments = null;
  protected LauncherApplet __theApplet = null;

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public int _getPreferredStepsPerDisplay() {
    return 1;
  }

  public void _play() {
    _getSimulation().play();
  }

  public void _pause() {
    _getSimulation().pause();
  }

  public void _reset() {
    _getSimulation().reset();
  }

  public void _initialize() {
    _getSimulation().initialize();
  }

  /** Run when the main window closes: the simulation stops and the model frees its memory. */
  public void _onExit() {
    _getSimulation().pause();
    _freeMemory();
  }
}
