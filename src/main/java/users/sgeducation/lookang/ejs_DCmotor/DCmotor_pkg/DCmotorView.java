/*
 * Builds and drives the interface of a DC motor simulation: one window holding a 3D scene and a
 * bottom control panel. The 3D scene shows the coil, split ring, brushes, battery, moving charges,
 * force and velocity arrows, a field and magnets, and the control panel holds checkboxes and
 * sliders. The constructor links this view and the DCmotor model to each other, creates the
 * elements on the Swing event thread, then registers one listener per shared variable name. Values
 * travel by name: read copies one view value into the model field of that name, and
 * propagateValues pushes model fields back to the view. A per-variable flag decides which names
 * propagateValues may overwrite; blockVariable clears it, and read or reset sets it again.
 */
package users.sgeducation.lookang.ejs_DCmotor.DCmotor_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlAnalyticCurve3D;
import org.colos.ejs.library.control.display3d.ControlArrowSet3D;
import org.colos.ejs.library.control.display3d.ControlCircleSet3D;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DBox;
import org.colos.ejs.library.control.display3d.ControlElement3DCylinder;
import org.colos.ejs.library.control.display3d.ControlElement3DPlane;
import org.colos.ejs.library.control.display3d.ControlElement3DSegment;
import org.colos.ejs.library.control.display3d.ControlElement3DSpring;
import org.colos.ejs.library.control.display3d.ControlElement3DText;
import org.colos.ejs.library.control.display3d.ControlGroup3D;
import org.colos.ejs.library.control.display3d.ControlVectorField3DSimple;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementBox;
import org.opensourcephysics.display3d.core.ElementCylinder;
import org.opensourcephysics.display3d.core.ElementPlane;
import org.opensourcephysics.display3d.core.ElementSegment;
import org.opensourcephysics.display3d.core.ElementSpring;
import org.opensourcephysics.display3d.core.ElementText;
import org.opensourcephysics.display3d.core.Group;
import org.opensourcephysics.drawing3d.VectorField;

/**
 * Package-private view tied to one DCmotorSimulation and its DCmotor model. It inherits a
 * name-based value store (setValue, getDouble, getValue and so on) and an element registry
 * (addElement, getElement) from EjsControl, and fulfils View through read, propagateValues,
 * blockVariable and reset. Several public element fields share names with model variables, such as
 * B, D and splitring, but they are distinct objects. For example, the field splitring is a
 * checkbox, while _model.splitring is the boolean that checkbox is bound to.
 */
class DCmotorView extends EjsControl implements View {

  /**
   * Simulation that owns this view. propagateValues asks it for the playing and paused state, and
   * createControl and reset use its translateString for every text, image path, size and format
   * that is passed with a resource key.
   */
  private DCmotorSimulation _simulation;
  /**
   * Model whose public fields are read and written by name in this class. The constructor takes it
   * from the simulation and hands it a back-reference to this view.
   */
  private DCmotor _model;

  /**
   * Main window, held only as a Component; it is the parent of the 3D panel (center) and of
   * controlbottom (south). Like the other element fields below, it stays null until the
   * createControl chain assigns it during construction.
   */
  public Component Direct_Current_Electrical_Motor;
  /**
   * 3D scene whose axis limits are bound by name to xmin, xmax, ymin, ymax, zmin and zmax. Each 3D
   * group, the vector field and the l_current text name it, directly or through a group, as their
   * parent.
   */
  public DrawingPanel3D drawingPanel3D;
  /**
   * Group for the coil: the outline plane, two side segments, the mask, the "*" marker and the
   * Label subgroup.
   */
  public Group coilgroup;
  /**
   * Subgroup of coilgroup holding the letter labels and the axle line, so hiding this one group
   * hides all of them together.
   */
  public Group Label;
  public ElementText A;
  public ElementText B;
  public ElementText C;
  public ElementText D;
  public ElementSegment axle;
  public ElementText P;
  public ElementText Q;
  public ElementText X;
  public ElementText Y;
  public ElementText seeme;
  /**
   * Coil outline spanned by the direction arrays va and vb; read copies those arrays in place, so
   * the plane keeps working on the same array objects.
   */
  public ElementPlane plane3Dcoil;
  public ElementSegment mask;
  public ElementSegment segment3DRight;
  public ElementSegment segment3D2Left;
  /**
   * Group for the split ring arcs, the two brushes and the two springs; the battery, the charges
   * and the arrows sit in separate groups under the 3D panel.
   */
  public Group splitring2;
  /**
   * Analytic curves, circle sets and arrow sets are all held through the Group type, as the casts
   * in createControl show; only their properties set there tell them apart.
   */
  public Group analyticCurve3Dsplitringred;
  public Group analyticCurve3D2splitringblack;
  public ElementBox brushtop;
  public ElementBox brushbottom;
  public ElementSpring springtop;
  public ElementSpring spring3Dbot;
  public Group analyticCurve3Dsplitringred2;
  public Group analyticCurve3Dsplitringred22;
  public Group battery;
  public ElementSegment wiretop;
  public ElementSegment wiredown;
  public ElementSegment wiretopdown;
  public ElementSegment wirebotup;
  public Group Batterycurrentplus;
  public ElementCylinder batteryplus;
  public ElementCylinder batterybody;
  public ElementText plus;
  public Group Batterycurrentminus;
  public ElementCylinder batteryplus2;
  public ElementCylinder batterybody2;
  public ElementText plus2;
  /**
   * Group for the charge markers. Five of its circle sets have 4 elements each; the four coil-side
   * sets have n elements each.
   */
  public Group particle;
  public Group batterywire;
  public Group batterytopy;
  public Group batterybot;
  public Group nearcoil;
  public Group parrael0degree;
  public Group farcoil;
  public Group paraalel180degree;
  public Group topwire;
  public Group botwire;
  public Group batterynegativecurrent;
  /**
   * Group for the green force arrows and the two gray arrow sets; velocity below groups the
   * magenta arrows in the same way.
   */
  public Group Force2;
  public Group arrowSet3DForce;
  public Group arrowSet3DForce1right;
  public Group arrowSet3DF2falseforcenotrealwireright;
  public Group arrowSet3DF3falseforcenotrealwireleft;
  public Group velocity;
  public Group arrowSet3DV1notcrictical;
  public Group arrowSet3DV2rightcritical;
  public Group arrowSet3DV3notcritical;
  public Group arrowSet3DV4critical;
  /**
   * Field arrows whose three component grids are the model arrays bfx, bfy and bfz, filled by the
   * three-level copy in read.
   */
  public VectorField vectorField3DBField;
  public ElementText l_current;
  /**
   * Magnet pair whose parts carry their own visibility; magnetsBless0 is the second pair, shown or
   * hidden as one group.
   */
  public Group magnetsBgreat0;
  public ElementBox box3D;
  public ElementText N;
  public ElementBox box3D2;
  public ElementText S;
  public Group magnetsBless0;
  public ElementBox box3D3;
  public ElementText N2;
  public ElementBox box3D22;
  public ElementText S2;
  /**
   * Root of the control area; its children are bottom1, bottom2 and bottom3, created in that
   * order.
   */
  public JPanel controlbottom;
  public JPanel bottom1;
  public JPanel button;
  /**
   * Two-state button bound to the view variable _isPaused, which propagateValues sets on each
   * call.
   */
  public JButton playPauseButton;
  public JButton resetButton;
  public JPanel checkbox;
  /**
   * Checkbox bound to the model boolean splitring; the field name is only the element name and is
   * not the model variable itself.
   */
  public JCheckBox splitring;
  public JCheckBox label2;
  public JCheckBox currentelectron;
  public JCheckBox velocity2;
  public JPanel Force;
  public JCheckBox force2;
  /**
   * Display-only slider with enabled false; its value comes from a model method and it can't be
   * dragged.
   */
  public JSliderDouble force;
  public JPanel bottom2;
  public JPanel panel4;
  /**
   * The four sliders from here to time are read-only displays of angle, angular velocity, angular
   * acceleration and time.
   */
  public JSliderDouble ctadegree0360;
  public JSliderDouble omegadegree;
  public JSliderDouble alphadegree;
  public JSliderDouble time;
  public JPanel bottom3;
  /**
   * The sliders from here to sliderbf are the editable inputs: split-ring angle, current, field
   * strength and friction.
   */
  public JSliderDouble slidersplitring;
  public JSliderDouble sliderI;
  public JPanel Bfield2;
  public JCheckBox Bfield;
  public JSliderDouble sliderB;
  public JSliderDouble sliderbf;

  // Variables for checking if they can be modified
  private boolean __range_canBeChanged__ = true;
  /**
   * Flags like these mark, one per shared variable, whether propagateValues may overwrite the view
   * value of that name. Each starts true. blockVariable sets it false, and read for the same name
   * or reset sets it true again. A variable added to the model needs its own flag here, plus
   * matching lines in read, propagateValues, blockVariable, reset and the listener list.
   */
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __zmin_canBeChanged__ = true;
  private boolean __zmax_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __blue_canBeChanged__ = true;
  private boolean __green_canBeChanged__ = true;
  private boolean __green2_canBeChanged__ = true;
  private boolean __yellow_canBeChanged__ = true;
  private boolean __clr_canBeChanged__ = true;
  private boolean __clr2_canBeChanged__ = true;
  private boolean __clabel_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __b_canBeChanged__ = true;
  private boolean __va_canBeChanged__ = true;
  private boolean __vb_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __s1_canBeChanged__ = true;
  private boolean __v0_canBeChanged__ = true;
  private boolean __x1_canBeChanged__ = true;
  private boolean __y1_canBeChanged__ = true;
  private boolean __vy1_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __vx2_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __x3_canBeChanged__ = true;
  private boolean __y3_canBeChanged__ = true;
  private boolean __vy3_canBeChanged__ = true;
  private boolean __x4_canBeChanged__ = true;
  private boolean __y4_canBeChanged__ = true;
  private boolean __vx4_canBeChanged__ = true;
  private boolean __vz7_canBeChanged__ = true;
  private boolean __vy8_canBeChanged__ = true;
  private boolean __sign0_canBeChanged__ = true;
  private boolean __sign_canBeChanged__ = true;
  private boolean __sign3_canBeChanged__ = true;
  private boolean __sign4_canBeChanged__ = true;
  private boolean __Is_canBeChanged__ = true;
  private boolean __cta_canBeChanged__ = true;
  private boolean __cta02pi_canBeChanged__ = true;
  private boolean __sc_canBeChanged__ = true;
  private boolean __cs_canBeChanged__ = true;
  private boolean __x5s_canBeChanged__ = true;
  private boolean __x6s_canBeChanged__ = true;
  private boolean __z7s_canBeChanged__ = true;
  private boolean __y8s_canBeChanged__ = true;
  private boolean __y9s_canBeChanged__ = true;
  private boolean __ctadegree_canBeChanged__ = true;
  private boolean __ctadegree0360_canBeChanged__ = true;
  private boolean __x1s_canBeChanged__ = true;
  private boolean __y1s_canBeChanged__ = true;
  private boolean __z1s_canBeChanged__ = true;
  private boolean __x2s_canBeChanged__ = true;
  private boolean __y2s_canBeChanged__ = true;
  private boolean __z2s_canBeChanged__ = true;
  private boolean __x3s_canBeChanged__ = true;
  private boolean __y3s_canBeChanged__ = true;
  private boolean __z3s_canBeChanged__ = true;
  private boolean __x4s_canBeChanged__ = true;
  private boolean __y4s_canBeChanged__ = true;
  private boolean __z4s_canBeChanged__ = true;
  private boolean __I_canBeChanged__ = true;
  private boolean __L_canBeChanged__ = true;
  private boolean __B_canBeChanged__ = true;
  private boolean __omega_canBeChanged__ = true;
  private boolean __omegadegree_canBeChanged__ = true;
  private boolean __Inertia_canBeChanged__ = true;
  private boolean __a2_canBeChanged__ = true;
  private boolean __bf_canBeChanged__ = true;
  private boolean __showF_canBeChanged__ = true;
  private boolean __showV_canBeChanged__ = true;
  private boolean __showBF_canBeChanged__ = true;
  private boolean __l_current_canBeChanged__ = true;
  private boolean __R_canBeChanged__ = true;
  private boolean __D_canBeChanged__ = true;
  private boolean __cta1_canBeChanged__ = true;
  private boolean __cta2_canBeChanged__ = true;
  private boolean __cta1degree_canBeChanged__ = true;
  private boolean __cta2degree_canBeChanged__ = true;
  private boolean __sign2_canBeChanged__ = true;
  private boolean __bfx_canBeChanged__ = true;
  private boolean __bfy_canBeChanged__ = true;
  private boolean __bfz_canBeChanged__ = true;
  private boolean __BZ0_canBeChanged__ = true;
  private boolean __label_canBeChanged__ = true;
  private boolean __splitring_canBeChanged__ = true;

  // Constructor
  @SuppressWarnings({"unchecked","rawtypes","this-escape"})
  public DCmotorView(DCmotorSimulation simulation, String _name, Frame _parentFrame) {
    // The parent constructor receives the simulation, this view's name and the parent frame before
    // any model access here.
    super(simulation, _name, _parentFrame);
    // Both references are stored before _resetModel, initialize and the first update run. As a
    // result, the model's back-reference to this view already exists during those calls.
    _simulation = simulation;
    _model = (DCmotor) simulation.getModel();
    _model._view = this;

    // Registers the simulation and the model under the target names that the action strings use,
    // such as "_model._onExit()" and "%_model._method_for_A_y()%". Those strings refer to these
    // two names.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // The model is reset before initialize and before the first update. The first values pushed to
    // the view therefore come from a freshly reset model.
    _model._resetModel();
    initialize();
    // Simulation updates are switched off while the view is still being built. The last
    // constructor steps turn them back on, after the solvers exist and the second update has run.
    setUpdateSimulation(false);

    // The codebase comes from the jnlp.codebase system property. When that property is absent, new
    // URL(null) throws MalformedURLException, and the empty catch discards it so construction
    // carries on.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {}

    // This first update runs before any element exists; a second one follows once the controls and
    // solvers are in place.
    update();

    // Swing components belong on the event dispatch thread. If the constructor already runs there,
    // createControl is called directly. Otherwise invokeAndWait blocks the calling thread until
    // the event thread has run the whole createControl chain, so the element fields are assigned
    // before the next step.
    if(SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch(InvocationTargetException exc) {
        // An exception thrown inside createControl, or an interruption while waiting, is only
        // printed. The constructor still goes on to the menu entries, solver setup, second update
        // and listeners.
        exc.printStackTrace();
      } catch(InterruptedException exc) {
        exc.printStackTrace();
      }
    }
    // Menu entries for the elements are added only after the element chain has created them.
    addElementsMenuEntries();
    // Solvers are set up after the GUI exists and before the second update, which is the first
    // update that runs with controls present.
    _model._initializeSolvers();
    update();
    setUpdateSimulation(true);

    // One listener per shared variable, with the same names in the same order as the flag fields.
    // Each listener is given the expression apply("name") for its own name. Names are
    // case-sensitive strings, so a misspelt name here simply matches no variable.
    addListener("range","apply(\"range\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("zmin","apply(\"zmin\")");
    addListener("zmax","apply(\"zmax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size2","apply(\"size2\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("pi","apply(\"pi\")");
    addListener("blue","apply(\"blue\")");
    addListener("green","apply(\"green\")");
    addListener("green2","apply(\"green2\")");
    addListener("yellow","apply(\"yellow\")");
    addListener("clr","apply(\"clr\")");
    addListener("clr2","apply(\"clr2\")");
    addListener("clabel","apply(\"clabel\")");
    addListener("a","apply(\"a\")");
    addListener("b","apply(\"b\")");
    addListener("va","apply(\"va\")");
    addListener("vb","apply(\"vb\")");
    addListener("n","apply(\"n\")");
    addListener("s1","apply(\"s1\")");
    addListener("v0","apply(\"v0\")");
    addListener("x1","apply(\"x1\")");
    addListener("y1","apply(\"y1\")");
    addListener("vy1","apply(\"vy1\")");
    addListener("x2","apply(\"x2\")");
    addListener("vx2","apply(\"vx2\")");
    addListener("y2","apply(\"y2\")");
    addListener("x3","apply(\"x3\")");
    addListener("y3","apply(\"y3\")");
    addListener("vy3","apply(\"vy3\")");
    addListener("x4","apply(\"x4\")");
    addListener("y4","apply(\"y4\")");
    addListener("vx4","apply(\"vx4\")");
    addListener("vz7","apply(\"vz7\")");
    addListener("vy8","apply(\"vy8\")");
    addListener("sign0","apply(\"sign0\")");
    addListener("sign","apply(\"sign\")");
    addListener("sign3","apply(\"sign3\")");
    addListener("sign4","apply(\"sign4\")");
    addListener("Is","apply(\"Is\")");
    addListener("cta","apply(\"cta\")");
    addListener("cta02pi","apply(\"cta02pi\")");
    addListener("sc","apply(\"sc\")");
    addListener("cs","apply(\"cs\")");
    addListener("x5s","apply(\"x5s\")");
    addListener("x6s","apply(\"x6s\")");
    addListener("z7s","apply(\"z7s\")");
    addListener("y8s","apply(\"y8s\")");
    addListener("y9s","apply(\"y9s\")");
    addListener("ctadegree","apply(\"ctadegree\")");
    addListener("ctadegree0360","apply(\"ctadegree0360\")");
    addListener("x1s","apply(\"x1s\")");
    addListener("y1s","apply(\"y1s\")");
    addListener("z1s","apply(\"z1s\")");
    addListener("x2s","apply(\"x2s\")");
    addListener("y2s","apply(\"y2s\")");
    addListener("z2s","apply(\"z2s\")");
    addListener("x3s","apply(\"x3s\")");
    addListener("y3s","apply(\"y3s\")");
    addListener("z3s","apply(\"z3s\")");
    addListener("x4s","apply(\"x4s\")");
    addListener("y4s","apply(\"y4s\")");
    addListener("z4s","apply(\"z4s\")");
    addListener("I","apply(\"I\")");
    addListener("L","apply(\"L\")");
    addListener("B","apply(\"B\")");
    addListener("omega","apply(\"omega\")");
    addListener("omegadegree","apply(\"omegadegree\")");
    addListener("Inertia","apply(\"Inertia\")");
    addListener("a2","apply(\"a2\")");
    addListener("bf","apply(\"bf\")");
    addListener("showF","apply(\"showF\")");
    addListener("showV","apply(\"showV\")");
    addListener("showBF","apply(\"showBF\")");
    addListener("l_current","apply(\"l_current\")");
    addListener("R","apply(\"R\")");
    addListener("D","apply(\"D\")");
    addListener("cta1","apply(\"cta1\")");
    addListener("cta2","apply(\"cta2\")");
    addListener("cta1degree","apply(\"cta1degree\")");
    addListener("cta2degree","apply(\"cta2degree\")");
    addListener("sign2","apply(\"sign2\")");
    addListener("bfx","apply(\"bfx\")");
    addListener("bfy","apply(\"bfy\")");
    addListener("bfz","apply(\"bfz\")");
    addListener("BZ0","apply(\"BZ0\")");
    addListener("label","apply(\"label\")");
    addListener("splitring","apply(\"splitring\")");
  }

  // Read methods
  public void read() {
  }

  /**
   * Copies one named view value into the model field of that name, then sets that name's flag back
   * to true so propagateValues resumes overwriting it. Each branch is a separate if rather than
   * else-if, so all the comparisons run on every call. An unknown name changes nothing, and case
   * matters: "B" and "b", or "I" and "Is", reach different fields.
   */
  public void read(String _vName) {
    if("range".equals(_vName)) {
      // Each scalar uses the getter matching the model field's type. getDouble covers most
      // numbers, getInt is used for n, getBoolean for flags such as Is and showF, getString for
      // clabel and l_current, and getObject for the color fields.
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_vName)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_vName)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_vName)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_vName)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("zmin".equals(_vName)) {
      _model.zmin = getDouble("zmin");
      __zmin_canBeChanged__ = true;
    }
    if("zmax".equals(_vName)) {
      _model.zmax = getDouble("zmax");
      __zmax_canBeChanged__ = true;
    }
    if("t".equals(_vName)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_vName)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("size".equals(_vName)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if("size2".equals(_vName)) {
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ = true;
    }
    if("stroke".equals(_vName)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if("pi".equals(_vName)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if("blue".equals(_vName)) {
      _model.blue = getObject("blue");
      __blue_canBeChanged__ = true;
    }
    if("green".equals(_vName)) {
      _model.green = getObject("green");
      __green_canBeChanged__ = true;
    }
    if("green2".equals(_vName)) {
      _model.green2 = getObject("green2");
      __green2_canBeChanged__ = true;
    }
    if("yellow".equals(_vName)) {
      _model.yellow = getObject("yellow");
      __yellow_canBeChanged__ = true;
    }
    if("clr".equals(_vName)) {
      // clr and clr2 are the line and fill colors of the circle sets, and clr is also the
      // currentelectron checkbox background. A new color read here is therefore seen by all of
      // those bindings.
      _model.clr = getObject("clr");
      __clr_canBeChanged__ = true;
    }
    if("clr2".equals(_vName)) {
      _model.clr2 = getObject("clr2");
      __clr2_canBeChanged__ = true;
    }
    if("clabel".equals(_vName)) {
      _model.clabel = getString("clabel");
      __clabel_canBeChanged__ = true;
    }
    if("a".equals(_vName)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if("b".equals(_vName)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
    if("va".equals(_vName)) {
      // Arrays are copied entry by entry into the existing model array rather than replacing it,
      // so the model keeps its own array object and length. The cast throws ClassCastException if
      // the view holds anything other than a double[] under this name.
      double[] iArray = (double[]) getValue("va").getObject();
      int i,n, n0;
      n = iArray.length;
      n0 = _model.va.length;
      // The copy count is the shorter of the two lengths. Example: a view array of 5 into a model
      // array of 3 copies indices 0 to 2 and drops the rest. A view array of 2 into a model array
      // of 4 copies indices 0 and 1 and leaves 2 and 3 unchanged. An empty view array copies
      // nothing.
      if(n>n0) n = n0;
      for(i = 0; i<n; i++) _model.va[i] = iArray[i];
      __va_canBeChanged__ = true;
    }
    if("vb".equals(_vName)) {
      double[] iArray = (double[]) getValue("vb").getObject();
      int i,n, n0;
      n = iArray.length;
      n0 = _model.vb.length;
      if(n>n0) n = n0;
      for(i = 0; i<n; i++) _model.vb[i] = iArray[i];
      __vb_canBeChanged__ = true;
    }
    if("n".equals(_vName)) {
      // n is read as an int and is the element count of the coil-side circle sets and arrow sets.
      // Because read never resizes arrays, raising n here does not grow y1s, z1s or the other
      // per-charge arrays.
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if("s1".equals(_vName)) {
      // s1 is a boolean array copied with the same truncation rule. It is bound to the visible
      // property of the nearcoil circle set.
      boolean[] iArray = (boolean[]) getValue("s1").getObject();
      int i,n, n0;
      n = iArray.length;
      n0 = _model.s1.length;
      if(n>n0) n = n0;
      for(i = 0; i<n; i++) _model.s1[i] = iArray[i];
      __s1_canBeChanged__ = true;
    }
    if("v0".equals(_vName)) {
      _model.v0 = getDouble("v0");
      __v0_canBeChanged__ = true;
    }
    if("x1".equals(_vName)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if("y1".equals(_vName)) {
      // Array and scalar names are mixed. y1, x2, y3 and x4 are arrays copied in place, while x1,
      // y2, x3 and y4 are scalars read with getDouble. A change of type on the model side needs
      // the matching branch changed here.
      double[] iArray = (double[]) getValue("y1").getObject();
      int i,n, n0;
      n = iArray.length;
      n0 = _model.y1.length;
      if(n>n0) n = n0;
      for(i = 0; i<n; i++) _model.y1[i] = iArray[i];
      __y1_canBeChanged__ = true;
    }
    if("vy1".equals(_vName)) {
      _model.vy1 = getDouble("vy1");
      __vy1_canBeChanged__ = true;
    }
    if("x2".equals(_vName)) {
      double[] iArray = (double[]) getValue("x2").getObject();
      int i,n, n0;
      n = iArray.length;
      n0 = _model.x2.length;
      if(n>n0) n = n0;
      for(i = 0; i<n; i++) _model.x2[i] = iArray[i];
      __x2_canBeChanged__ = true;
    }
    if("vx2".equals(_vName)) {
      _model.vx2 = getDouble("vx2");
      __vx2_canBeChanged__ = true;
    }
    if("y2".equals(_vName)) {
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
    if("x3".equals(_vName)) {
      _model.x3 = getDouble("x3");
      __x3_canBeChanged__ = true;
    }
    if("y3".equals(_vName)) {
      double[] iArray = (double[]) getValue("y3").getObject();
      int i,n, n0;
      n = iArray.length;
      n0 = _model.y3.length;
      if(n>n0) n = n0;
      for(i = 0; i<n; i++) _model.y3[i] = iArray[i];
      __y3_canBeChanged__ = true;
    }
    if("vy3".equals(_vName)) {
      _model.vy3 = getDouble("vy3");
      __vy3_canBeChanged__ = true;
    }
    if("x4".equals(_vName)) {
      double[] iArray = (double[]) getValue("x4").getObject();
      int i,n, n0;
      n = iArray.length;
      n0 = _model.x4.length;
      if(n>n0) n = n0;
      for(i = 0; i<n; i++) _model.x4[i] = iArray[i];
      __x4_canBeChanged__ = true;
    }
    if("y4".equals(_vName)) {
      _model.y4 = getDouble("y4");
      __y4_canBeChanged__ = true;
    }
    if("vx4".equals(_vName)) {
      _model.vx4 = getDouble("vx4");
      __vx4_canBeChanged__ = true;
    }
    if("vz7".equals(_vName)) {
      _model.vz7 = getDouble("vz7");
      __vz7_canBeChanged__ = true;
    }
    if("vy8".equals(_vName)) {
      _model.vy8 = getDouble("vy8");
      __vy8_canBeChanged__ = true;
    }
    if("sign0".equals(_vName)) {
      _model.sign0 = getDouble("sign0");
      __sign0_canBeChanged__ = true;
    }
    if("sign".equals(_vName)) {
      _model.sign = getDouble("sign");
      __sign_canBeChanged__ = true;
    }
    if("sign3".equals(_vName)) {
      _model.sign3 = getDouble("sign3");
      __sign3_canBeChanged__ = true;
    }
    if("sign4".equals(_vName)) {
      _model.sign4 = getDouble("sign4");
      __sign4_canBeChanged__ = true;
    }
    if("Is".equals(_vName)) {
      _model.Is = getBoolean("Is");
      __Is_canBeChanged__ = true;
    }
    if("cta".equals(_vName)) {
      _model.cta = getDouble("cta");
      __cta_canBeChanged__ = true;
    }
    if("cta02pi".equals(_vName)) {
      _model.cta02pi = getDouble("cta02pi");
      __cta02pi_canBeChanged__ = true;
    }
    if("sc".equals(_vName)) {
      _model.sc = getDouble("sc");
      __sc_canBeChanged__ = true;
    }
    if("cs".equals(_vName)) {
      _model.cs = getDouble("cs");
      __cs_canBeChanged__ = true;
    }
    if("x5s".equals(_vName)) {
      // x5s and x6s give the x positions of the topwire and botwire charges and of the two gray
      // arrow sets. z7s, y8s and y9s feed the three battery-side circle sets.
      double[] iArray = (double[]) getValue("x5s").getObject();
      int i,n, n0;
      n = iArray.length;
      n0 = _model.x5s.length;
      if(n>n0) n = n0;
      for(i = 0; i<n; i++) _model.x5s[i] = iArray[i];
      __x5s_canBeChanged__ = true;
    }
    if("x6s".equals(_vName)) {
      double[] iArray = (double[]) getValue("x6s").getObject();
      int i,n, n0;
      n = iArray.length;
      n0 = _model.x6s.length;
      if(n>n0) n = n0;
      for(i = 0; i<n; i++) _model.x6s[i] = iArray[i];
      __x6s_canBeChanged__ = true;
    }
    if("z7s".equals(_vName)) {
      double[] iArray = (double[]) getValue("z7s").getObject();
      int i,n, n0;
      n = iArray.length;
      n0 = _model.z7s.length;
      if(n>n0) n = n0;
      for(i = 0; i<n; i++) _model.z7s[i] = iArray[i];
      __z7s_canBeChanged__ = true;
    }
    if("y8s".equals(_vName)) {
      double[] iArray = (double[]) getValue("y8s").getObject();
      int i,n, n0;
      n = iArray.length;
      n0 = _model.y8s.length;
      if(n>n0) n = n0;
      for(i = 0; i<n; i++) _model.y8s[i] = iArray[i];
      __y8s_canBeChanged__ = true;
    }
    if("y9s".equals(_vName)) {
      double[] iArray = (double[]) getValue("y9s").getObject();
      int i,n, n0;
      n = iArray.length;
      n0 = _model.y9s.length;
      if(n>n0) n = n0;
      for(i = 0; i<n; i++) _model.y9s[i] = iArray[i];
      __y9s_canBeChanged__ = true;
    }
    if("ctadegree".equals(_vName)) {
      _model.ctadegree = getDouble("ctadegree");
      __ctadegree_canBeChanged__ = true;
    }
    if("ctadegree0360".equals(_vName)) {
      _model.ctadegree0360 = getDouble("ctadegree0360");
      __ctadegree0360_canBeChanged__ = true;
    }
    if("x1s".equals(_vName)) {
      // x1s is a single x value shared by the nearcoil charges, while y1s and z1s are arrays
      // holding their per-charge y and z positions.
      _model.x1s = getDouble("x1s");
      __x1s_canBeChanged__ = true;
    }
    if("y1s".equals(_vName)) {
      double[] iArray = (double[]) getValue("y1s").getObject();
      int i,n, n0;
      n = iArray.length;
      n0 = _model.y1s.length;
      if(n>n0) n = n0;
      for(i = 0; i<n; i++) _model.y1s[i] = iArray[i];
      __y1s_canBeChanged__ = true;
    }
    if("z1s".equals(_vName)) {
      double[] iArray = (double[]) getValue("z1s").getObject();
      int i,n, n0;
      n = iArray.length;
      n0 = _model.z1s.length;
      if(n>n0) n = n0;
      for(i = 0; i<n; i++) _model.z1s[i] = iArray[i];
      __z1s_canBeChanged__ = true;
    }
    if("x2s".equals(_vName)) {
      double[] iArray = (double[]) getValue("x2s").getObject();
      int i,n, n0;
      n = iArray.length;
      n0 = _model.x2s.length;
      if(n>n0) n = n0;
      for(i = 0; i<n; i++) _model.x2s[i] = iArray[i];
      __x2s_canBeChanged__ = true;
    }
    if("y2s".equals(_vName)) {
      // y2s, z2s, y4s and z4s are scalars. The two parallel coil-side sets therefore share one y
      // and one z each, and differ only through the x arrays x2 and x4.
      _model.y2s = getDouble("y2s");
      __y2s_canBeChanged__ = true;
    }
    if("z2s".equals(_vName)) {
      _model.z2s = getDouble("z2s");
      __z2s_canBeChanged__ = true;
    }
    if("x3s".equals(_vName)) {
      _model.x3s = getDouble("x3s");
      __x3s_canBeChanged__ = true;
    }
    if("y3s".equals(_vName)) {
      double[] iArray = (double[]) getValue("y3s").getObject();
      int i,n, n0;
      n = iArray.length;
      n0 = _model.y3s.length;
      if(n>n0) n = n0;
      for(i = 0; i<n; i++) _model.y3s[i] = iArray[i];
      __y3s_canBeChanged__ = true;
    }
    if("z3s".equals(_vName)) {
      double[] iArray = (double[]) getValue("z3s").getObject();
      int i,n, n0;
      n = iArray.length;
      n0 = _model.z3s.length;
      if(n>n0) n = n0;
      for(i = 0; i<n; i++) _model.z3s[i] = iArray[i];
      __z3s_canBeChanged__ = true;
    }
    if("x4s".equals(_vName)) {
      double[] iArray = (double[]) getValue("x4s").getObject();
      int i,n, n0;
      n = iArray.length;
      n0 = _model.x4s.length;
      if(n>n0) n = n0;
      for(i = 0; i<n; i++) _model.x4s[i] = iArray[i];
      __x4s_canBeChanged__ = true;
    }
    if("y4s".equals(_vName)) {
      _model.y4s = getDouble("y4s");
      __y4s_canBeChanged__ = true;
    }
    if("z4s".equals(_vName)) {
      _model.z4s = getDouble("z4s");
      __z4s_canBeChanged__ = true;
    }
    if("I".equals(_vName)) {
      _model.I = getDouble("I");
      __I_canBeChanged__ = true;
    }
    if("L".equals(_vName)) {
      _model.L = getDouble("L");
      __L_canBeChanged__ = true;
    }
    if("B".equals(_vName)) {
      // B is the field strength written by sliderB; the view's own field named B is the letter
      // label in the 3D scene, not this value.
      _model.B = getDouble("B");
      __B_canBeChanged__ = true;
    }
    if("omega".equals(_vName)) {
      _model.omega = getDouble("omega");
      __omega_canBeChanged__ = true;
    }
    if("omegadegree".equals(_vName)) {
      _model.omegadegree = getDouble("omegadegree");
      __omegadegree_canBeChanged__ = true;
    }
    if("Inertia".equals(_vName)) {
      _model.Inertia = getDouble("Inertia");
      __Inertia_canBeChanged__ = true;
    }
    if("a2".equals(_vName)) {
      _model.a2 = getDouble("a2");
      __a2_canBeChanged__ = true;
    }
    if("bf".equals(_vName)) {
      // bf is the friction value set by sliderbf, in the range 0 to 1 with a start value of 0.2.
      _model.bf = getDouble("bf");
      __bf_canBeChanged__ = true;
    }
    if("showF".equals(_vName)) {
      _model.showF = getBoolean("showF");
      __showF_canBeChanged__ = true;
    }
    if("showV".equals(_vName)) {
      _model.showV = getBoolean("showV");
      __showV_canBeChanged__ = true;
    }
    if("showBF".equals(_vName)) {
      _model.showBF = getBoolean("showBF");
      __showBF_canBeChanged__ = true;
    }
    if("l_current".equals(_vName)) {
      // l_current is the string shown by the l_current text element and used as the
      // currentelectron checkbox text.
      _model.l_current = getString("l_current");
      __l_current_canBeChanged__ = true;
    }
    if("R".equals(_vName)) {
      _model.R = getDouble("R");
      __R_canBeChanged__ = true;
    }
    if("D".equals(_vName)) {
      // Here D is a model double; the view field D is the white letter label and is not touched by
      // this branch.
      _model.D = getDouble("D");
      __D_canBeChanged__ = true;
    }
    if("cta1".equals(_vName)) {
      _model.cta1 = getDouble("cta1");
      __cta1_canBeChanged__ = true;
    }
    if("cta2".equals(_vName)) {
      _model.cta2 = getDouble("cta2");
      __cta2_canBeChanged__ = true;
    }
    if("cta1degree".equals(_vName)) {
      _model.cta1degree = getDouble("cta1degree");
      __cta1degree_canBeChanged__ = true;
    }
    if("cta2degree".equals(_vName)) {
      // cta2degree is the value the split-ring slider writes. The arcs themselves read cta1 and
      // cta2, handled just above.
      _model.cta2degree = getDouble("cta2degree");
      __cta2degree_canBeChanged__ = true;
    }
    if("sign2".equals(_vName)) {
      _model.sign2 = getDouble("sign2");
      __sign2_canBeChanged__ = true;
    }
    if("bfx".equals(_vName)) {
      // Field components are copied level by level. Each level is clamped to the shorter of the
      // view and model lengths, and n is reused to hold the model length at each level.
      double[][][] iArray = (double[][][]) getValue("bfx").getObject();
      int i,ii, n, m, l;
      ii = iArray.length;
      n = _model.bfx.length;
      if(ii>n) ii = n;
      for(i = 0; i<ii; i++) {
        m = iArray[i].length;
        n = _model.bfx[i].length;
        if(m>n) m = n;
        for(int j = 0; j<m; j++) {
          l = iArray[i][j].length;
          // Example: a view array of 10 by 10 by 3 copied into a model array of 8 by 12 by 3. i
          // runs 0 to 7, j runs 0 to 9 because each view row has only 10 entries, and k runs 0 to
          // 2. Model entries with j of 10 or 11 keep their old values.
          n = _model.bfx[i][j].length;
          if(l>n) l = n;
          for(int k = 0; k<l; k++) {
            _model.bfx[i][j][k] = iArray[i][j][k];
          }
        }
      }
      __bfx_canBeChanged__ = true;
    }
    if("bfy".equals(_vName)) {
      // bfy, and bfz below, use the same three-level copy; the three arrays are the x, y and z
      // components of vectorField3DBField.
      double[][][] iArray = (double[][][]) getValue("bfy").getObject();
      int i,ii, n, m, l;
      ii = iArray.length;
      n = _model.bfy.length;
      if(ii>n) ii = n;
      for(i = 0; i<ii; i++) {
        m = iArray[i].length;
        n = _model.bfy[i].length;
        if(m>n) m = n;
        for(int j = 0; j<m; j++) {
          l = iArray[i][j].length;
          n = _model.bfy[i][j].length;
          if(l>n) l = n;
          for(int k = 0; k<l; k++) {
            _model.bfy[i][j][k] = iArray[i][j][k];
          }
        }
      }
      __bfy_canBeChanged__ = true;
    }
    if("bfz".equals(_vName)) {
      double[][][] iArray = (double[][][]) getValue("bfz").getObject();
      int i,ii, n, m, l;
      ii = iArray.length;
      n = _model.bfz.length;
      if(ii>n) ii = n;
      for(i = 0; i<ii; i++) {
        m = iArray[i].length;
        n = _model.bfz[i].length;
        if(m>n) m = n;
        for(int j = 0; j<m; j++) {
          l = iArray[i][j].length;
          n = _model.bfz[i][j].length;
          if(l>n) l = n;
          for(int k = 0; k<l; k++) {
            _model.bfz[i][j][k] = iArray[i][j][k];
          }
        }
      }
      __bfz_canBeChanged__ = true;
    }
    if("BZ0".equals(_vName)) {
      // BZ0 is the lower z limit of the field arrows; their upper z limit is the constant 0.
      _model.BZ0 = getDouble("BZ0");
      __BZ0_canBeChanged__ = true;
    }
    if("label".equals(_vName)) {
      // label and splitring are the booleans of the labels? and splitring? checkboxes. splitring
      // is also bound to the red arc's visible property.
      _model.label = getBoolean("label");
      __label_canBeChanged__ = true;
    }
    if("splitring".equals(_vName)) {
      _model.splitring = getBoolean("splitring");
      __splitring_canBeChanged__ = true;
    }
  }

  // propagateValues method
  public void propagateValues() {
    // Play and pause state are pushed first and without a flag, so blockVariable can't hold them
    // back; the play/pause button reads _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each model value is pushed under its name unless its flag was cleared. A blocked name keeps
    // whatever the view already holds until read receives that name or reset runs.
    if(__range_canBeChanged__) {
      setValue("range",_model.range);
    }
    if(__xmin_canBeChanged__) {
      setValue("xmin",_model.xmin);
    }
    if(__xmax_canBeChanged__) {
      setValue("xmax",_model.xmax);
    }
    if(__ymin_canBeChanged__) {
      setValue("ymin",_model.ymin);
    }
    if(__ymax_canBeChanged__) {
      setValue("ymax",_model.ymax);
    }
    if(__zmin_canBeChanged__) {
      setValue("zmin",_model.zmin);
    }
    if(__zmax_canBeChanged__) {
      setValue("zmax",_model.zmax);
    }
    if(__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
    if(__size_canBeChanged__) {
      setValue("size",_model.size);
    }
    if(__size2_canBeChanged__) {
      setValue("size2",_model.size2);
    }
    if(__stroke_canBeChanged__) {
      setValue("stroke",_model.stroke);
    }
    if(__pi_canBeChanged__) {
      setValue("pi",_model.pi);
    }
    if(__blue_canBeChanged__) {
      setValue("blue",_model.blue);
    }
    if(__green_canBeChanged__) {
      setValue("green",_model.green);
    }
    if(__green2_canBeChanged__) {
      setValue("green2",_model.green2);
    }
    if(__yellow_canBeChanged__) {
      setValue("yellow",_model.yellow);
    }
    if(__clr_canBeChanged__) {
      setValue("clr",_model.clr);
    }
    if(__clr2_canBeChanged__) {
      setValue("clr2",_model.clr2);
    }
    if(__clabel_canBeChanged__) {
      setValue("clabel",_model.clabel);
    }
    if(__a_canBeChanged__) {
      setValue("a",_model.a);
    }
    if(__b_canBeChanged__) {
      setValue("b",_model.b);
    }
    if(__va_canBeChanged__) {
      // Arrays are passed as the model's own array objects. read works in the other direction by
      // copying into those same objects, which keeps the model's array references stable.
      setValue("va",_model.va);
    }
    if(__vb_canBeChanged__) {
      setValue("vb",_model.vb);
    }
    if(__n_canBeChanged__) {
      setValue("n",_model.n);
    }
    if(__s1_canBeChanged__) {
      setValue("s1",_model.s1);
    }
    if(__v0_canBeChanged__) {
      setValue("v0",_model.v0);
    }
    if(__x1_canBeChanged__) {
      setValue("x1",_model.x1);
    }
    if(__y1_canBeChanged__) {
      setValue("y1",_model.y1);
    }
    if(__vy1_canBeChanged__) {
      setValue("vy1",_model.vy1);
    }
    if(__x2_canBeChanged__) {
      setValue("x2",_model.x2);
    }
    if(__vx2_canBeChanged__) {
      setValue("vx2",_model.vx2);
    }
    if(__y2_canBeChanged__) {
      setValue("y2",_model.y2);
    }
    if(__x3_canBeChanged__) {
      setValue("x3",_model.x3);
    }
    if(__y3_canBeChanged__) {
      setValue("y3",_model.y3);
    }
    if(__vy3_canBeChanged__) {
      setValue("vy3",_model.vy3);
    }
    if(__x4_canBeChanged__) {
      setValue("x4",_model.x4);
    }
    if(__y4_canBeChanged__) {
      setValue("y4",_model.y4);
    }
    if(__vx4_canBeChanged__) {
      setValue("vx4",_model.vx4);
    }
    if(__vz7_canBeChanged__) {
      setValue("vz7",_model.vz7);
    }
    if(__vy8_canBeChanged__) {
      setValue("vy8",_model.vy8);
    }
    if(__sign0_canBeChanged__) {
      setValue("sign0",_model.sign0);
    }
    if(__sign_canBeChanged__) {
      setValue("sign",_model.sign);
    }
    if(__sign3_canBeChanged__) {
      setValue("sign3",_model.sign3);
    }
    if(__sign4_canBeChanged__) {
      setValue("sign4",_model.sign4);
    }
    if(__Is_canBeChanged__) {
      setValue("Is",_model.Is);
    }
    if(__cta_canBeChanged__) {
      setValue("cta",_model.cta);
    }
    if(__cta02pi_canBeChanged__) {
      setValue("cta02pi",_model.cta02pi);
    }
    if(__sc_canBeChanged__) {
      setValue("sc",_model.sc);
    }
    if(__cs_canBeChanged__) {
      setValue("cs",_model.cs);
    }
    if(__x5s_canBeChanged__) {
      setValue("x5s",_model.x5s);
    }
    if(__x6s_canBeChanged__) {
      setValue("x6s",_model.x6s);
    }
    if(__z7s_canBeChanged__) {
      setValue("z7s",_model.z7s);
    }
    if(__y8s_canBeChanged__) {
      setValue("y8s",_model.y8s);
    }
    if(__y9s_canBeChanged__) {
      setValue("y9s",_model.y9s);
    }
    if(__ctadegree_canBeChanged__) {
      setValue("ctadegree",_model.ctadegree);
    }
    if(__ctadegree0360_canBeChanged__) {
      setValue("ctadegree0360",_model.ctadegree0360);
    }
    if(__x1s_canBeChanged__) {
      setValue("x1s",_model.x1s);
    }
    if(__y1s_canBeChanged__) {
      setValue("y1s",_model.y1s);
    }
    if(__z1s_canBeChanged__) {
      setValue("z1s",_model.z1s);
    }
    if(__x2s_canBeChanged__) {
      setValue("x2s",_model.x2s);
    }
    if(__y2s_canBeChanged__) {
      setValue("y2s",_model.y2s);
    }
    if(__z2s_canBeChanged__) {
      setValue("z2s",_model.z2s);
    }
    if(__x3s_canBeChanged__) {
      setValue("x3s",_model.x3s);
    }
    if(__y3s_canBeChanged__) {
      setValue("y3s",_model.y3s);
    }
    if(__z3s_canBeChanged__) {
      setValue("z3s",_model.z3s);
    }
    if(__x4s_canBeChanged__) {
      setValue("x4s",_model.x4s);
    }
    if(__y4s_canBeChanged__) {
      setValue("y4s",_model.y4s);
    }
    if(__z4s_canBeChanged__) {
      setValue("z4s",_model.z4s);
    }
    if(__I_canBeChanged__) {
      setValue("I",_model.I);
    }
    if(__L_canBeChanged__) {
      setValue("L",_model.L);
    }
    if(__B_canBeChanged__) {
      setValue("B",_model.B);
    }
    if(__omega_canBeChanged__) {
      setValue("omega",_model.omega);
    }
    if(__omegadegree_canBeChanged__) {
      setValue("omegadegree",_model.omegadegree);
    }
    if(__Inertia_canBeChanged__) {
      setValue("Inertia",_model.Inertia);
    }
    if(__a2_canBeChanged__) {
      setValue("a2",_model.a2);
    }
    if(__bf_canBeChanged__) {
      setValue("bf",_model.bf);
    }
    if(__showF_canBeChanged__) {
      setValue("showF",_model.showF);
    }
    if(__showV_canBeChanged__) {
      setValue("showV",_model.showV);
    }
    if(__showBF_canBeChanged__) {
      setValue("showBF",_model.showBF);
    }
    if(__l_current_canBeChanged__) {
      setValue("l_current",_model.l_current);
    }
    if(__R_canBeChanged__) {
      setValue("R",_model.R);
    }
    if(__D_canBeChanged__) {
      setValue("D",_model.D);
    }
    if(__cta1_canBeChanged__) {
      setValue("cta1",_model.cta1);
    }
    if(__cta2_canBeChanged__) {
      setValue("cta2",_model.cta2);
    }
    if(__cta1degree_canBeChanged__) {
      setValue("cta1degree",_model.cta1degree);
    }
    if(__cta2degree_canBeChanged__) {
      setValue("cta2degree",_model.cta2degree);
    }
    if(__sign2_canBeChanged__) {
      setValue("sign2",_model.sign2);
    }
    if(__bfx_canBeChanged__) {
      // The three field component arrays are pushed under their names, subject to their flags like
      // any other variable.
      setValue("bfx",_model.bfx);
    }
    if(__bfy_canBeChanged__) {
      setValue("bfy",_model.bfy);
    }
    if(__bfz_canBeChanged__) {
      setValue("bfz",_model.bfz);
    }
    if(__BZ0_canBeChanged__) {
      setValue("BZ0",_model.BZ0);
    }
    if(__label_canBeChanged__) {
      setValue("label",_model.label);
    }
    if(__splitring_canBeChanged__) {
      setValue("splitring",_model.splitring);
    }
  }

  /**
   * Stops propagateValues from writing one named variable by clearing its flag. The block lasts
   * until read receives that name or reset sets the flags true again. Unknown names are ignored,
   * and blocking an already blocked name changes nothing.
   */
  public void blockVariable(String _vName) {
    if("range".equals(_vName)) __range_canBeChanged__ = false;
    if("xmin".equals(_vName)) __xmin_canBeChanged__ = false;
    if("xmax".equals(_vName)) __xmax_canBeChanged__ = false;
    if("ymin".equals(_vName)) __ymin_canBeChanged__ = false;
    if("ymax".equals(_vName)) __ymax_canBeChanged__ = false;
    if("zmin".equals(_vName)) __zmin_canBeChanged__ = false;
    if("zmax".equals(_vName)) __zmax_canBeChanged__ = false;
    if("t".equals(_vName)) __t_canBeChanged__ = false;
    if("dt".equals(_vName)) __dt_canBeChanged__ = false;
    if("size".equals(_vName)) __size_canBeChanged__ = false;
    if("size2".equals(_vName)) __size2_canBeChanged__ = false;
    if("stroke".equals(_vName)) __stroke_canBeChanged__ = false;
    if("pi".equals(_vName)) __pi_canBeChanged__ = false;
    if("blue".equals(_vName)) __blue_canBeChanged__ = false;
    if("green".equals(_vName)) __green_canBeChanged__ = false;
    if("green2".equals(_vName)) __green2_canBeChanged__ = false;
    if("yellow".equals(_vName)) __yellow_canBeChanged__ = false;
    if("clr".equals(_vName)) __clr_canBeChanged__ = false;
    if("clr2".equals(_vName)) __clr2_canBeChanged__ = false;
    if("clabel".equals(_vName)) __clabel_canBeChanged__ = false;
    if("a".equals(_vName)) __a_canBeChanged__ = false;
    if("b".equals(_vName)) __b_canBeChanged__ = false;
    if("va".equals(_vName)) __va_canBeChanged__ = false;
    if("vb".equals(_vName)) __vb_canBeChanged__ = false;
    if("n".equals(_vName)) __n_canBeChanged__ = false;
    if("s1".equals(_vName)) __s1_canBeChanged__ = false;
    if("v0".equals(_vName)) __v0_canBeChanged__ = false;
    if("x1".equals(_vName)) __x1_canBeChanged__ = false;
    if("y1".equals(_vName)) __y1_canBeChanged__ = false;
    if("vy1".equals(_vName)) __vy1_canBeChanged__ = false;
    if("x2".equals(_vName)) __x2_canBeChanged__ = false;
    if("vx2".equals(_vName)) __vx2_canBeChanged__ = false;
    if("y2".equals(_vName)) __y2_canBeChanged__ = false;
    if("x3".equals(_vName)) __x3_canBeChanged__ = false;
    if("y3".equals(_vName)) __y3_canBeChanged__ = false;
    if("vy3".equals(_vName)) __vy3_canBeChanged__ = false;
    if("x4".equals(_vName)) __x4_canBeChanged__ = false;
    if("y4".equals(_vName)) __y4_canBeChanged__ = false;
    if("vx4".equals(_vName)) __vx4_canBeChanged__ = false;
    if("vz7".equals(_vName)) __vz7_canBeChanged__ = false;
    if("vy8".equals(_vName)) __vy8_canBeChanged__ = false;
    if("sign0".equals(_vName)) __sign0_canBeChanged__ = false;
    if("sign".equals(_vName)) __sign_canBeChanged__ = false;
    if("sign3".equals(_vName)) __sign3_canBeChanged__ = false;
    if("sign4".equals(_vName)) __sign4_canBeChanged__ = false;
    if("Is".equals(_vName)) __Is_canBeChanged__ = false;
    if("cta".equals(_vName)) __cta_canBeChanged__ = false;
    if("cta02pi".equals(_vName)) __cta02pi_canBeChanged__ = false;
    if("sc".equals(_vName)) __sc_canBeChanged__ = false;
    if("cs".equals(_vName)) __cs_canBeChanged__ = false;
    if("x5s".equals(_vName)) __x5s_canBeChanged__ = false;
    if("x6s".equals(_vName)) __x6s_canBeChanged__ = false;
    if("z7s".equals(_vName)) __z7s_canBeChanged__ = false;
    if("y8s".equals(_vName)) __y8s_canBeChanged__ = false;
    if("y9s".equals(_vName)) __y9s_canBeChanged__ = false;
    if("ctadegree".equals(_vName)) __ctadegree_canBeChanged__ = false;
    if("ctadegree0360".equals(_vName)) __ctadegree0360_canBeChanged__ = false;
    if("x1s".equals(_vName)) __x1s_canBeChanged__ = false;
    if("y1s".equals(_vName)) __y1s_canBeChanged__ = false;
    if("z1s".equals(_vName)) __z1s_canBeChanged__ = false;
    if("x2s".equals(_vName)) __x2s_canBeChanged__ = false;
    if("y2s".equals(_vName)) __y2s_canBeChanged__ = false;
    if("z2s".equals(_vName)) __z2s_canBeChanged__ = false;
    if("x3s".equals(_vName)) __x3s_canBeChanged__ = false;
    if("y3s".equals(_vName)) __y3s_canBeChanged__ = false;
    if("z3s".equals(_vName)) __z3s_canBeChanged__ = false;
    if("x4s".equals(_vName)) __x4s_canBeChanged__ = false;
    if("y4s".equals(_vName)) __y4s_canBeChanged__ = false;
    if("z4s".equals(_vName)) __z4s_canBeChanged__ = false;
    if("I".equals(_vName)) __I_canBeChanged__ = false;
    if("L".equals(_vName)) __L_canBeChanged__ = false;
    if("B".equals(_vName)) __B_canBeChanged__ = false;
    if("omega".equals(_vName)) __omega_canBeChanged__ = false;
    if("omegadegree".equals(_vName)) __omegadegree_canBeChanged__ = false;
    if("Inertia".equals(_vName)) __Inertia_canBeChanged__ = false;
    if("a2".equals(_vName)) __a2_canBeChanged__ = false;
    if("bf".equals(_vName)) __bf_canBeChanged__ = false;
    if("showF".equals(_vName)) __showF_canBeChanged__ = false;
    if("showV".equals(_vName)) __showV_canBeChanged__ = false;
    if("showBF".equals(_vName)) __showBF_canBeChanged__ = false;
    if("l_current".equals(_vName)) __l_current_canBeChanged__ = false;
    if("R".equals(_vName)) __R_canBeChanged__ = false;
    if("D".equals(_vName)) __D_canBeChanged__ = false;
    if("cta1".equals(_vName)) __cta1_canBeChanged__ = false;
    if("cta2".equals(_vName)) __cta2_canBeChanged__ = false;
    if("cta1degree".equals(_vName)) __cta1degree_canBeChanged__ = false;
    if("cta2degree".equals(_vName)) __cta2degree_canBeChanged__ = false;
    if("sign2".equals(_vName)) __sign2_canBeChanged__ = false;
    if("bfx".equals(_vName)) __bfx_canBeChanged__ = false;
    if("bfy".equals(_vName)) __bfy_canBeChanged__ = false;
    if("bfz".equals(_vName)) __bfz_canBeChanged__ = false;
    if("BZ0".equals(_vName)) __BZ0_canBeChanged__ = false;
    if("label".equals(_vName)) __label_canBeChanged__ = false;
    if("splitring".equals(_vName)) __splitring_canBeChanged__ = false;
  }

  // ----------------------------------------
   // Create the GUI
   // ----------------------------------------

  @SuppressWarnings({"unchecked","rawtypes","all"})
  private void createControl() {
    // First element: an invisible 100 by 100 frame with a green background and waitForReset true.
    // Unlike the elements that follow, it gets no second action, no parent and no field.
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // Main frame. Title and size are passed through translateString with a resource key and a
    // default, location is 0,0, exit is true and onExit calls _model._onExit(). From here on, each
    // element in the chain is given updateAfterModelAction() as its second action, and its border
    // layout takes the 3D panel in the center and controlbottom in the south.
    Direct_Current_Electrical_Motor = (Component) addElement(new ControlFrame(), "Direct_Current_Electrical_Motor").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.Direct_Current_Electrical_Motor.title", "\"Direct Current Electrical Motor Model\"")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "0,0").setProperty("size", _simulation.translateString("View.Direct_Current_Electrical_Motor.size", "\"800,600\"")).getObject();
    // Axis limits are bound to model variables, while the camera settings and the background color
    // are constants. reset repeats those constants word for word, so a change here needs the same
    // change there.
    drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "drawingPanel3D").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Direct_Current_Electrical_Motor").setProperty("minimumX", "xmin").setProperty("maximumX", "xmax").setProperty("minimumY", "ymin").setProperty("maximumY", "ymax").setProperty("minimumZ", "zmin").setProperty("maximumZ", "zmax").setProperty("cameraAzimuth", "0.00999999999999906").setProperty("cameraAltitude", "0.0853159633073325").setProperty("cameraFocusX", "0.0").setProperty("cameraFocusY", "0.0").setProperty("cameraFocusZ", "0.0").setProperty("cameraRotation", "0.0").setProperty("cameraDistanceToScreen", "4.919999999999991").setProperty("background", "200,220,208").getObject();
    // Property values come in three kinds. A bare name such as a or xmin binds to the model
    // variable of that name; text inside percent signs, such as %_model._method_for_A_y()% or
    // %l_current%, is a computed value; and quoted text or words such as WHITE or 0 are constants.
    // Each element names a parent that was added earlier in this chain.
    coilgroup = (Group) addElement(new ControlGroup3D(), "coilgroup").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D").getObject();
    // This group's visibility comes from a model method. The labels? checkbox writes the model
    // variable label rather than this property directly.
    Label = (Group) addElement(new ControlGroup3D(), "Label").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "coilgroup").setProperty("visible", "%_model._method_for_Label_visible()%").getObject();
    // A and D sit at x = a, the model variable, while B and C take their x from model methods. The
    // letter labels share one style: white, Arial bold 32, with text from translation keys such as
    // View.A.text.
    A = (ElementText) addElement(new ControlElement3DText(), "A").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Label").setProperty("x", "a").setProperty("y", "%_model._method_for_A_y()%").setProperty("z", "%_model._method_for_A_z()%").setProperty("text", _simulation.translateString("View.A.text", "\"A\"")).setProperty("lineColor", "WHITE").setProperty("fillColor", "WHITE").setProperty("font", "Arial,BOLD,32").getObject();
    B = (ElementText) addElement(new ControlElement3DText(), "B").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Label").setProperty("x", "%_model._method_for_B_x()%").setProperty("y", "%_model._method_for_B_y()%").setProperty("z", "%_model._method_for_B_z()%").setProperty("text", _simulation.translateString("View.B.text", "\"B\"")).setProperty("lineColor", "WHITE").setProperty("fillColor", "WHITE").setProperty("font", "Arial,BOLD,32").getObject();
    C = (ElementText) addElement(new ControlElement3DText(), "C").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Label").setProperty("x", "%_model._method_for_C_x()%").setProperty("y", "%_model._method_for_C_y()%").setProperty("z", "%_model._method_for_C_z()%").setProperty("text", _simulation.translateString("View.C.text", "\"C\"")).setProperty("lineColor", "WHITE").setProperty("fillColor", "WHITE").setProperty("font", "Arial,BOLD,32").getObject();
    D = (ElementText) addElement(new ControlElement3DText(), "D").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Label").setProperty("x", "a").setProperty("y", "%_model._method_for_D_y()%").setProperty("z", "%_model._method_for_D_z()%").setProperty("text", _simulation.translateString("View.D.text", "\"D\"")).setProperty("lineColor", "WHITE").setProperty("fillColor", "WHITE").setProperty("font", "Arial,BOLD,32").getObject();
    // Segment along x only: y, z, sizeY and sizeZ are 0, so it lies on the x axis. Its start and
    // length come from model methods.
    axle = (ElementSegment) addElement(new ControlElement3DSegment(), "axle").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Label").setProperty("x", "%_model._method_for_axle_x()%").setProperty("y", "0").setProperty("z", "0").setProperty("sizeX", "%_model._method_for_axle_sizeX()%").setProperty("sizeY", "0").setProperty("sizeZ", "0").setProperty("lineColor", "WHITE").getObject();
    P = (ElementText) addElement(new ControlElement3DText(), "P").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Label").setProperty("x", "%_model._method_for_P_x()%").setProperty("y", "0").setProperty("z", "0").setProperty("text", _simulation.translateString("View.P.text", "\"P\"")).setProperty("lineColor", "WHITE").setProperty("fillColor", "WHITE").setProperty("font", "Arial,BOLD,32").getObject();
    Q = (ElementText) addElement(new ControlElement3DText(), "Q").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Label").setProperty("x", "%_model._method_for_Q_x()%").setProperty("y", "0").setProperty("z", "0").setProperty("text", _simulation.translateString("View.Q.text", "\"Q\"")).setProperty("lineColor", "WHITE").setProperty("fillColor", "WHITE").setProperty("font", "Arial,BOLD,32").getObject();
    X = (ElementText) addElement(new ControlElement3DText(), "X").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Label").setProperty("x", "%_model._method_for_X_x()%").setProperty("y", "%_model._method_for_X_y()%").setProperty("z", "%_model._method_for_X_z()%").setProperty("text", _simulation.translateString("View.X.text", "\"X\"")).setProperty("lineColor", "WHITE").setProperty("fillColor", "WHITE").setProperty("font", "Arial,BOLD,32").getObject();
    Y = (ElementText) addElement(new ControlElement3DText(), "Y").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Label").setProperty("x", "%_model._method_for_Y_x()%").setProperty("y", "%_model._method_for_Y_y()%").setProperty("z", "%_model._method_for_Y_z()%").setProperty("text", _simulation.translateString("View.Y.text", "\"Y\"")).setProperty("lineColor", "WHITE").setProperty("fillColor", "WHITE").setProperty("font", "Arial,BOLD,32").getObject();
    // The "*" marker sits at x = a directly in coilgroup, not under Label, so the Label group's
    // visibility does not affect it.
    seeme = (ElementText) addElement(new ControlElement3DText(), "seeme").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "coilgroup").setProperty("x", "a").setProperty("y", "%_model._method_for_seeme_y()%").setProperty("z", "%_model._method_for_seeme_z()%").setProperty("text", _simulation.translateString("View.seeme.text", "\"*\"")).setProperty("lineColor", "WHITE").setProperty("fillColor", "WHITE").setProperty("font", "Arial,BOLD,32").getObject();
    // The edges follow va and vb, the fill color is given as null, and the line width comes from a
    // model method.
    plane3Dcoil = (ElementPlane) addElement(new ControlElement3DPlane(), "plane3Dcoil").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "coilgroup").setProperty("firstDirection", "va").setProperty("secondDirection", "vb").setProperty("lineColor", "DARKGRAY").setProperty("fillColor", "null").setProperty("lineWidth", "%_model._method_for_plane3Dcoil_lineWidth()%").getObject();
    // Segment in the plane x = a (sizeX is 0), drawn in the same 200,220,208 color as the panel
    // background. Its position, extent and width come from model methods.
    mask = (ElementSegment) addElement(new ControlElement3DSegment(), "mask").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "coilgroup").setProperty("x", "a").setProperty("y", "%_model._method_for_mask_y()%").setProperty("z", "%_model._method_for_mask_z()%").setProperty("sizeX", "0").setProperty("sizeY", "%_model._method_for_mask_sizeY()%").setProperty("sizeZ", "%_model._method_for_mask_sizeZ()%").setProperty("lineColor", "200,220,208").setProperty("lineWidth", "%_model._method_for_mask_lineWidth()%").getObject();
    // Both side segments run along x only (sizeY and sizeZ are 0) from x = a. Their y, z, length
    // and width come from model methods.
    segment3DRight = (ElementSegment) addElement(new ControlElement3DSegment(), "segment3DRight").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "coilgroup").setProperty("x", "a").setProperty("y", "%_model._method_for_segment3DRight_y()%").setProperty("z", "%_model._method_for_segment3DRight_z()%").setProperty("sizeX", "%_model._method_for_segment3DRight_sizeX()%").setProperty("sizeY", "0").setProperty("sizeZ", "0").setProperty("lineColor", "DARKGRAY").setProperty("lineWidth", "%_model._method_for_segment3DRight_lineWidth()%").getObject();
    segment3D2Left = (ElementSegment) addElement(new ControlElement3DSegment(), "segment3D2Left").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "coilgroup").setProperty("x", "a").setProperty("y", "%_model._method_for_segment3D2Left_y()%").setProperty("z", "%_model._method_for_segment3D2Left_z()%").setProperty("sizeX", "%_model._method_for_segment3D2Left_sizeX()%").setProperty("sizeY", "0").setProperty("sizeZ", "0").setProperty("lineColor", "DARKGRAY").setProperty("lineWidth", "%_model._method_for_segment3D2Left_lineWidth()%").getObject();
    splitring2 = (Group) addElement(new ControlGroup3D(), "splitring2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D").getObject();
    // Red arc of 17 sample points, with c running from cta1 to cta2 on a circle of radius R at x =
    // a+8*R. Example: with cta = 0 and c = 0, y = R*sin(0) = 0 and z = R*cos(0) = R, so the arc
    // starts at the top of the circle. Its visibility is bound straight to splitring.
    analyticCurve3Dsplitringred = (Group) addElement(new ControlAnalyticCurve3D(), "analyticCurve3Dsplitringred").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "splitring2").setProperty("points", "17").setProperty("min", "cta1").setProperty("max", "cta2").setProperty("variable", "c").setProperty("functionx", "a+8*R").setProperty("functiony", "R*sin(c+cta)").setProperty("functionz", "R*cos(c+cta)").setProperty("lineColor", "RED").setProperty("lineWidth", "%_model._method_for_analyticCurve3Dsplitringred_lineWidth()%").setProperty("visible", "splitring").getObject();
    // Same arc turned by pi. With cta = 0 and c = 0, y = R*sin(pi), about 0, and z = R*cos(pi) =
    // -R, the bottom point. Unlike the red arc, its visibility comes from a model method rather
    // than from splitring.
    analyticCurve3D2splitringblack = (Group) addElement(new ControlAnalyticCurve3D(), "analyticCurve3D2splitringblack").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "splitring2").setProperty("points", "17").setProperty("min", "cta1").setProperty("max", "cta2").setProperty("variable", "c").setProperty("functionx", "a+8*R").setProperty("functiony", "R*sin(c+cta+pi)").setProperty("functionz", "R*cos(c+cta+pi)").setProperty("lineColor", "BLUE").setProperty("lineWidth", "%_model._method_for_analyticCurve3D2splitringblack_lineWidth()%").setProperty("visible", "%_model._method_for_analyticCurve3D2splitringblack_visible()%").getObject();
    // The top brush is filled red like the red arc and the bottom brush blue like the blue arc.
    // Both brushes have y = 0, with the rest of their position and size from model methods.
    brushtop = (ElementBox) addElement(new ControlElement3DBox(), "brushtop").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "splitring2").setProperty("x", "%_model._method_for_brushtop_x()%").setProperty("y", "0").setProperty("z", "%_model._method_for_brushtop_z()%").setProperty("sizeX", "%_model._method_for_brushtop_sizeX()%").setProperty("sizeY", "%_model._method_for_brushtop_sizeY()%").setProperty("sizeZ", "%_model._method_for_brushtop_sizeZ()%").setProperty("fillColor", "RED").getObject();
    brushbottom = (ElementBox) addElement(new ControlElement3DBox(), "brushbottom").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "splitring2").setProperty("x", "%_model._method_for_brushbottom_x()%").setProperty("y", "0").setProperty("z", "%_model._method_for_brushbottom_z()%").setProperty("sizeX", "%_model._method_for_brushbottom_sizeX()%").setProperty("sizeY", "%_model._method_for_brushbottom_sizeY()%").setProperty("sizeZ", "%_model._method_for_brushbottom_sizeZ()%").setProperty("fillColor", "BLUE").getObject();
    // The top spring has z = R and y = 0. Its x, size, visibility, radius and width come from
    // model methods, and the bottom spring also takes its z from one.
    springtop = (ElementSpring) addElement(new ControlElement3DSpring(), "springtop").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "splitring2").setProperty("x", "%_model._method_for_springtop_x()%").setProperty("y", "0").setProperty("z", "R").setProperty("sizeX", "%_model._method_for_springtop_sizeX()%").setProperty("sizeY", "%_model._method_for_springtop_sizeY()%").setProperty("sizeZ", "%_model._method_for_springtop_sizeZ()%").setProperty("visible", "%_model._method_for_springtop_visible()%").setProperty("radius", "%_model._method_for_springtop_radius()%").setProperty("lineWidth", "%_model._method_for_springtop_lineWidth()%").getObject();
    spring3Dbot = (ElementSpring) addElement(new ControlElement3DSpring(), "spring3Dbot").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "splitring2").setProperty("x", "%_model._method_for_spring3Dbot_x()%").setProperty("y", "0").setProperty("z", "%_model._method_for_spring3Dbot_z()%").setProperty("sizeX", "%_model._method_for_spring3Dbot_sizeX()%").setProperty("sizeY", "%_model._method_for_spring3Dbot_sizeY()%").setProperty("sizeZ", "%_model._method_for_spring3Dbot_sizeZ()%").setProperty("visible", "%_model._method_for_spring3Dbot_visible()%").setProperty("radius", "%_model._method_for_spring3Dbot_radius()%").setProperty("lineWidth", "%_model._method_for_spring3Dbot_lineWidth()%").getObject();
    // Both black arcs are created with visible set to the constant false, and reset sets it false
    // again, so nothing here shows them. Their curve variable is named cta, the same as the model
    // variable the other arcs add to c.
    analyticCurve3Dsplitringred2 = (Group) addElement(new ControlAnalyticCurve3D(), "analyticCurve3Dsplitringred2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "splitring2").setProperty("points", "17").setProperty("min", "0").setProperty("max", "cta").setProperty("variable", "cta").setProperty("functionx", "a+8*R").setProperty("functiony", "R*sin(cta)").setProperty("functionz", "R*cos(cta)").setProperty("lineColor", "BLACK").setProperty("lineWidth", "%_model._method_for_analyticCurve3Dsplitringred2_lineWidth()%").setProperty("visible", "false").getObject();
    // This arc's range starts at pi, and its upper end comes from a model method.
    analyticCurve3Dsplitringred22 = (Group) addElement(new ControlAnalyticCurve3D(), "analyticCurve3Dsplitringred22").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "splitring2").setProperty("points", "17").setProperty("min", "pi").setProperty("max", "%_model._method_for_analyticCurve3Dsplitringred22_max()%").setProperty("variable", "cta").setProperty("functionx", "a+8*R").setProperty("functiony", "R*sin(cta)").setProperty("functionz", "R*cos(cta)").setProperty("lineColor", "BLACK").setProperty("lineWidth", "%_model._method_for_analyticCurve3Dsplitringred22_lineWidth()%").setProperty("visible", "false").getObject();
    battery = (Group) addElement(new ControlGroup3D(), "battery").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D").getObject();
    // wiretop and wiredown run along y (sizeX and sizeZ are 0). wiretopdown runs along z with a
    // model-computed length, and wirebotup runs along z with length R.
    wiretop = (ElementSegment) addElement(new ControlElement3DSegment(), "wiretop").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "battery").setProperty("x", "%_model._method_for_wiretop_x()%").setProperty("y", "0").setProperty("z", "%_model._method_for_wiretop_z()%").setProperty("sizeX", "0").setProperty("sizeY", "%_model._method_for_wiretop_sizeY()%").setProperty("sizeZ", "0").setProperty("lineWidth", "%_model._method_for_wiretop_lineWidth()%").getObject();
    wiredown = (ElementSegment) addElement(new ControlElement3DSegment(), "wiredown").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "battery").setProperty("x", "%_model._method_for_wiredown_x()%").setProperty("y", "0").setProperty("z", "%_model._method_for_wiredown_z()%").setProperty("sizeX", "0").setProperty("sizeY", "%_model._method_for_wiredown_sizeY()%").setProperty("sizeZ", "0").setProperty("lineWidth", "%_model._method_for_wiredown_lineWidth()%").getObject();
    wiretopdown = (ElementSegment) addElement(new ControlElement3DSegment(), "wiretopdown").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "battery").setProperty("x", "%_model._method_for_wiretopdown_x()%").setProperty("y", "%_model._method_for_wiretopdown_y()%").setProperty("z", "%_model._method_for_wiretopdown_z()%").setProperty("sizeX", "0").setProperty("sizeY", "0").setProperty("sizeZ", "%_model._method_for_wiretopdown_sizeZ()%").setProperty("lineWidth", "%_model._method_for_wiretopdown_lineWidth()%").getObject();
    wirebotup = (ElementSegment) addElement(new ControlElement3DSegment(), "wirebotup").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "battery").setProperty("x", "%_model._method_for_wirebotup_x()%").setProperty("y", "%_model._method_for_wirebotup_y()%").setProperty("z", "%_model._method_for_wirebotup_z()%").setProperty("sizeX", "0").setProperty("sizeY", "0").setProperty("sizeZ", "R").setProperty("lineWidth", "%_model._method_for_wirebotup_lineWidth()%").getObject();
    // Each battery group holds a white terminal cylinder, a dark gray body of height R and a red
    // "+". The two groups differ only in the model methods used for their visibility, positions
    // and sizes.
    Batterycurrentplus = (Group) addElement(new ControlGroup3D(), "Batterycurrentplus").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "battery").setProperty("visible", "%_model._method_for_Batterycurrentplus_visible()%").getObject();
    batteryplus = (ElementCylinder) addElement(new ControlElement3DCylinder(), "batteryplus").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Batterycurrentplus").setProperty("x", "%_model._method_for_batteryplus_x()%").setProperty("y", "%_model._method_for_batteryplus_y()%").setProperty("z", "%_model._method_for_batteryplus_z()%").setProperty("sizeX", "%_model._method_for_batteryplus_sizeX()%").setProperty("sizeY", "%_model._method_for_batteryplus_sizeY()%").setProperty("sizeZ", "%_model._method_for_batteryplus_sizeZ()%").setProperty("fillColor", "WHITE").getObject();
    batterybody = (ElementCylinder) addElement(new ControlElement3DCylinder(), "batterybody").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Batterycurrentplus").setProperty("x", "%_model._method_for_batterybody_x()%").setProperty("y", "%_model._method_for_batterybody_y()%").setProperty("sizeX", "%_model._method_for_batterybody_sizeX()%").setProperty("sizeY", "%_model._method_for_batterybody_sizeY()%").setProperty("sizeZ", "R").setProperty("fillColor", "DARKGRAY").getObject();
    plus = (ElementText) addElement(new ControlElement3DText(), "plus").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Batterycurrentplus").setProperty("x", "%_model._method_for_plus_x()%").setProperty("y", "%_model._method_for_plus_y()%").setProperty("z", "%_model._method_for_plus_z()%").setProperty("sizeX", "R").setProperty("sizeY", "R").setProperty("sizeZ", "R").setProperty("text", _simulation.translateString("View.plus.text", "\"+\"")).setProperty("lineColor", "RED").setProperty("fillColor", "RED").setProperty("font", "Arial Black,BOLD,30").getObject();
    Batterycurrentminus = (Group) addElement(new ControlGroup3D(), "Batterycurrentminus").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "battery").setProperty("visible", "%_model._method_for_Batterycurrentminus_visible()%").getObject();
    batteryplus2 = (ElementCylinder) addElement(new ControlElement3DCylinder(), "batteryplus2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Batterycurrentminus").setProperty("x", "%_model._method_for_batteryplus2_x()%").setProperty("y", "%_model._method_for_batteryplus2_y()%").setProperty("z", "%_model._method_for_batteryplus2_z()%").setProperty("sizeX", "%_model._method_for_batteryplus2_sizeX()%").setProperty("sizeY", "%_model._method_for_batteryplus2_sizeY()%").setProperty("sizeZ", "%_model._method_for_batteryplus2_sizeZ()%").setProperty("fillColor", "WHITE").getObject();
    batterybody2 = (ElementCylinder) addElement(new ControlElement3DCylinder(), "batterybody2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Batterycurrentminus").setProperty("x", "%_model._method_for_batterybody2_x()%").setProperty("y", "%_model._method_for_batterybody2_y()%").setProperty("sizeX", "%_model._method_for_batterybody2_sizeX()%").setProperty("sizeY", "%_model._method_for_batterybody2_sizeY()%").setProperty("sizeZ", "R").setProperty("fillColor", "DARKGRAY").getObject();
    plus2 = (ElementText) addElement(new ControlElement3DText(), "plus2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Batterycurrentminus").setProperty("x", "%_model._method_for_plus2_x()%").setProperty("y", "%_model._method_for_plus2_y()%").setProperty("z", "%_model._method_for_plus2_z()%").setProperty("sizeX", "R").setProperty("sizeY", "R").setProperty("sizeZ", "R").setProperty("text", _simulation.translateString("View.plus2.text", "\"+\"")).setProperty("lineColor", "RED").setProperty("fillColor", "RED").setProperty("font", "Arial Black,BOLD,30").getObject();
    particle = (Group) addElement(new ControlGroup3D(), "particle").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D").getObject();
    // The battery-side charges. These three sets and topwire and botwire have 4 elements each,
    // while the four coil-side sets use n. Sizes use size, line color clr and fill color clr2.
    batterywire = (Group) addElement(new ControlCircleSet3D(), "batterywire").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "particle").setProperty("numberOfElements", "4").setProperty("x", "%_model._method_for_batterywire_x()%").setProperty("y", "%_model._method_for_batterywire_y()%").setProperty("z", "z7s").setProperty("sizeX", "size").setProperty("sizeY", "size").setProperty("sizeZ", "size").setProperty("lineColor", "clr").setProperty("fillColor", "clr2").getObject();
    batterytopy = (Group) addElement(new ControlCircleSet3D(), "batterytopy").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "particle").setProperty("numberOfElements", "4").setProperty("x", "%_model._method_for_batterytopy_x()%").setProperty("y", "y8s").setProperty("z", "%_model._method_for_batterytopy_z()%").setProperty("sizeX", "size").setProperty("sizeY", "size").setProperty("sizeZ", "size").setProperty("lineColor", "clr").setProperty("fillColor", "clr2").getObject();
    batterybot = (Group) addElement(new ControlCircleSet3D(), "batterybot").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "particle").setProperty("numberOfElements", "4").setProperty("x", "%_model._method_for_batterybot_x()%").setProperty("y", "y9s").setProperty("z", "%_model._method_for_batterybot_z()%").setProperty("sizeX", "size").setProperty("sizeY", "size").setProperty("sizeZ", "size").setProperty("lineColor", "clr").setProperty("fillColor", "clr2").getObject();
    // nearcoil charges share the x value x1s and take y and z from the arrays y1s and z1s. Their
    // visibility is bound to the boolean array s1.
    nearcoil = (Group) addElement(new ControlCircleSet3D(), "nearcoil").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "particle").setProperty("numberOfElements", "n").setProperty("x", "x1s").setProperty("y", "y1s").setProperty("z", "z1s").setProperty("sizeX", "size").setProperty("sizeY", "size").setProperty("sizeZ", "size").setProperty("visible", "s1").setProperty("lineColor", "clr").setProperty("fillColor", "clr2").getObject();
    // The two parallel sets place their charges along x (arrays x2 and x4) at a single y and z
    // each. farcoil, by contrast, uses one x3s with the arrays y3s and z3s.
    parrael0degree = (Group) addElement(new ControlCircleSet3D(), "parrael0degree").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "particle").setProperty("numberOfElements", "n").setProperty("x", "x2").setProperty("y", "y2s").setProperty("z", "z2s").setProperty("sizeX", "size").setProperty("sizeY", "size").setProperty("sizeZ", "size").setProperty("lineColor", "clr").setProperty("fillColor", "clr2").getObject();
    farcoil = (Group) addElement(new ControlCircleSet3D(), "farcoil").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "particle").setProperty("numberOfElements", "n").setProperty("x", "x3s").setProperty("y", "y3s").setProperty("z", "z3s").setProperty("sizeX", "size").setProperty("sizeY", "size").setProperty("sizeZ", "size").setProperty("lineColor", "clr").setProperty("fillColor", "clr2").getObject();
    paraalel180degree = (Group) addElement(new ControlCircleSet3D(), "paraalel180degree").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "particle").setProperty("numberOfElements", "n").setProperty("x", "x4").setProperty("y", "y4s").setProperty("z", "z4s").setProperty("sizeX", "size").setProperty("sizeY", "size").setProperty("sizeZ", "size").setProperty("lineColor", "clr").setProperty("fillColor", "clr2").getObject();
    // The chain continues in createControl50, whose elements name parents created above, such as
    // particle and the main frame.
    createControl50();
  }

  @SuppressWarnings({"unchecked","rawtypes","all"})
  private void createControl50() {
    // topwire and botwire charges take x from the arrays x5s and x6s, with y and z from model
    // methods.
    topwire = (Group) addElement(new ControlCircleSet3D(), "topwire").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "particle").setProperty("numberOfElements", "4").setProperty("x", "x5s").setProperty("y", "%_model._method_for_topwire_y()%").setProperty("z", "%_model._method_for_topwire_z()%").setProperty("sizeX", "size").setProperty("sizeY", "size").setProperty("sizeZ", "size").setProperty("lineColor", "clr").setProperty("fillColor", "clr2").getObject();
    botwire = (Group) addElement(new ControlCircleSet3D(), "botwire").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "particle").setProperty("numberOfElements", "4").setProperty("x", "x6s").setProperty("y", "%_model._method_for_botwire_y()%").setProperty("z", "%_model._method_for_botwire_z()%").setProperty("sizeX", "size").setProperty("sizeY", "size").setProperty("sizeZ", "size").setProperty("lineColor", "clr").setProperty("fillColor", "clr2").getObject();
    batterynegativecurrent = (Group) addElement(new ControlGroup3D(), "batterynegativecurrent").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D").getObject();
    Force2 = (Group) addElement(new ControlGroup3D(), "Force2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D").getObject();
    // Green force arrows start at the parrael0degree charge positions (x2, y2s, z2s), and the next
    // set at the paraalel180degree positions (x4, y4s, z4s). They point along y only and are
    // visible when showF is true. The green matches the force checkbox background.
    arrowSet3DForce = (Group) addElement(new ControlArrowSet3D(), "arrowSet3DForce").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Force2").setProperty("numberOfElements", "n").setProperty("x", "x2").setProperty("y", "y2s").setProperty("z", "z2s").setProperty("sizeX", "0").setProperty("sizeY", "%_model._method_for_arrowSet3DForce_sizeY()%").setProperty("sizeZ", "0").setProperty("visible", "showF").setProperty("lineColor", "0,192,0").setProperty("fillColor", "0,192,0").getObject();
    arrowSet3DForce1right = (Group) addElement(new ControlArrowSet3D(), "arrowSet3DForce1right").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Force2").setProperty("numberOfElements", "n").setProperty("x", "x4").setProperty("y", "y4s").setProperty("z", "z4s").setProperty("sizeX", "0").setProperty("sizeY", "%_model._method_for_arrowSet3DForce1right_sizeY()%").setProperty("sizeZ", "0").setProperty("visible", "showF").setProperty("lineColor", "0,192,0").setProperty("fillColor", "0,192,0").getObject();
    // Two gray sets of 4 arrows at the x5s and x6s wire positions. Both are created with visible
    // false, and reset restores that.
    arrowSet3DF2falseforcenotrealwireright = (Group) addElement(new ControlArrowSet3D(), "arrowSet3DF2falseforcenotrealwireright").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Force2").setProperty("numberOfElements", "4").setProperty("x", "x6s").setProperty("y", "%_model._method_for_arrowSet3DF2falseforcenotrealwireright_y()%").setProperty("z", "%_model._method_for_arrowSet3DF2falseforcenotrealwireright_z()%").setProperty("sizeX", "0").setProperty("sizeY", "%_model._method_for_arrowSet3DF2falseforcenotrealwireright_sizeY()%").setProperty("sizeZ", "0").setProperty("visible", "false").setProperty("lineColor", "DARKGRAY").setProperty("fillColor", "DARKGRAY").getObject();
    arrowSet3DF3falseforcenotrealwireleft = (Group) addElement(new ControlArrowSet3D(), "arrowSet3DF3falseforcenotrealwireleft").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Force2").setProperty("numberOfElements", "4").setProperty("x", "x5s").setProperty("y", "%_model._method_for_arrowSet3DF3falseforcenotrealwireleft_y()%").setProperty("z", "%_model._method_for_arrowSet3DF3falseforcenotrealwireleft_z()%").setProperty("sizeX", "0").setProperty("sizeY", "%_model._method_for_arrowSet3DF3falseforcenotrealwireleft_sizeY()%").setProperty("sizeZ", "0").setProperty("visible", "false").setProperty("lineColor", "DARKGRAY").setProperty("fillColor", "DARKGRAY").getObject();
    velocity = (Group) addElement(new ControlGroup3D(), "velocity").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D").getObject();
    // V1 and V3 point in y and z, are created hidden, and reset hides them again.
    arrowSet3DV1notcrictical = (Group) addElement(new ControlArrowSet3D(), "arrowSet3DV1notcrictical").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "velocity").setProperty("numberOfElements", "n").setProperty("x", "x1").setProperty("y", "y1s").setProperty("z", "z1s").setProperty("sizeX", "0").setProperty("sizeY", "%_model._method_for_arrowSet3DV1notcrictical_sizeY()%").setProperty("sizeZ", "%_model._method_for_arrowSet3DV1notcrictical_sizeZ()%").setProperty("visible", "false").setProperty("lineColor", "MAGENTA").setProperty("fillColor", "MAGENTA").getObject();
    // V2 and V4 start at the two parallel coil-side sets, point along x only, and are shown by
    // showV. Their magenta matches the velocity checkbox.
    arrowSet3DV2rightcritical = (Group) addElement(new ControlArrowSet3D(), "arrowSet3DV2rightcritical").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "velocity").setProperty("numberOfElements", "n").setProperty("x", "x2").setProperty("y", "y2s").setProperty("z", "z2s").setProperty("sizeX", "%_model._method_for_arrowSet3DV2rightcritical_sizeX()%").setProperty("sizeY", "0").setProperty("sizeZ", "0").setProperty("visible", "showV").setProperty("lineColor", "MAGENTA").setProperty("fillColor", "MAGENTA").getObject();
    arrowSet3DV3notcritical = (Group) addElement(new ControlArrowSet3D(), "arrowSet3DV3notcritical").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "velocity").setProperty("numberOfElements", "n").setProperty("x", "x3").setProperty("y", "y3s").setProperty("z", "z3s").setProperty("sizeX", "0").setProperty("sizeY", "%_model._method_for_arrowSet3DV3notcritical_sizeY()%").setProperty("sizeZ", "%_model._method_for_arrowSet3DV3notcritical_sizeZ()%").setProperty("visible", "false").setProperty("lineColor", "MAGENTA").setProperty("fillColor", "MAGENTA").getObject();
    arrowSet3DV4critical = (Group) addElement(new ControlArrowSet3D(), "arrowSet3DV4critical").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "velocity").setProperty("numberOfElements", "n").setProperty("x", "x4").setProperty("y", "y4s").setProperty("z", "z4s").setProperty("sizeX", "%_model._method_for_arrowSet3DV4critical_sizeX()%").setProperty("sizeY", "0").setProperty("sizeZ", "0").setProperty("visible", "showV").setProperty("lineColor", "MAGENTA").setProperty("fillColor", "MAGENTA").getObject();
    // Spans the panel's x and y limits and z from BZ0 up to 0, with components bfx, bfy and bfz.
    // The arrow length comes from a model method, visibility from showBF, and the orange matches
    // the Bfield checkbox and sliderB.
    vectorField3DBField = (VectorField) addElement(new ControlVectorField3DSimple(), "vectorField3DBField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D").setProperty("minimumX", "xmin").setProperty("maximumX", "xmax").setProperty("minimumY", "ymin").setProperty("maximumY", "ymax").setProperty("minimumZ", "BZ0").setProperty("maximumZ", "0").setProperty("xcomponent", "bfx").setProperty("ycomponent", "bfy").setProperty("zcomponent", "bfz").setProperty("length", "%_model._method_for_vectorField3DBField_length()%").setProperty("visible", "showBF").setProperty("mincolor", "ORANGE").setProperty("maxcolor", "ORANGE").getObject();
    // Text from the l_current variable, passed as the translateString default, with z from a model
    // method and line width bound to stroke.
    l_current = (ElementText) addElement(new ControlElement3DText(), "l_current").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D").setProperty("z", "%_model._method_for_l_current_z()%").setProperty("text", _simulation.translateString("View.l_current.text", "%l_current%")).setProperty("lineWidth", "stroke").getObject();
    magnetsBgreat0 = (Group) addElement(new ControlGroup3D(), "magnetsBgreat0").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D").getObject();
    // The group magnetsBgreat0 has no visible property; each of its four parts has its own
    // visibility method. magnetsBless0 below is the reverse: the group has a method and its parts
    // have none.
    box3D = (ElementBox) addElement(new ControlElement3DBox(), "box3D").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "magnetsBgreat0").setProperty("x", "0").setProperty("y", "0").setProperty("z", "%_model._method_for_box3D_z()%").setProperty("sizeX", "%_model._method_for_box3D_sizeX()%").setProperty("sizeY", "%_model._method_for_box3D_sizeY()%").setProperty("sizeZ", "%_model._method_for_box3D_sizeZ()%").setProperty("visible", "%_model._method_for_box3D_visible()%").setProperty("lineColor", "GRAY").setProperty("fillColor", "255,0,0,100").setProperty("resolution", "1,1,1").getObject();
    N = (ElementText) addElement(new ControlElement3DText(), "N").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "magnetsBgreat0").setProperty("x", "0").setProperty("y", "0").setProperty("z", "%_model._method_for_N_z()%").setProperty("visible", "%_model._method_for_N_visible()%").setProperty("text", _simulation.translateString("View.N.text", "\"N\"")).setProperty("lineColor", "BLACK").setProperty("fillColor", "BLACK").setProperty("font", "Monospaced,BOLD,30").getObject();
    box3D2 = (ElementBox) addElement(new ControlElement3DBox(), "box3D2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "magnetsBgreat0").setProperty("x", "0").setProperty("y", "0").setProperty("z", "%_model._method_for_box3D2_z()%").setProperty("sizeX", "%_model._method_for_box3D2_sizeX()%").setProperty("sizeY", "%_model._method_for_box3D2_sizeY()%").setProperty("sizeZ", "%_model._method_for_box3D2_sizeZ()%").setProperty("visible", "%_model._method_for_box3D2_visible()%").setProperty("lineColor", "GRAY").setProperty("fillColor", "0,0,255,100").setProperty("resolution", "1,1,1").getObject();
    S = (ElementText) addElement(new ControlElement3DText(), "S").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "magnetsBgreat0").setProperty("x", "0").setProperty("y", "0").setProperty("z", "%_model._method_for_S_z()%").setProperty("visible", "%_model._method_for_S_visible()%").setProperty("text", _simulation.translateString("View.S.text", "\"S\"")).setProperty("lineColor", "BLACK").setProperty("fillColor", "BLACK").setProperty("font", "Monospaced,BOLD,30").getObject();
    magnetsBless0 = (Group) addElement(new ControlGroup3D(), "magnetsBless0").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D").setProperty("visible", "%_model._method_for_magnetsBless0_visible()%").getObject();
    box3D3 = (ElementBox) addElement(new ControlElement3DBox(), "box3D3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "magnetsBless0").setProperty("x", "0").setProperty("y", "0").setProperty("z", "%_model._method_for_box3D3_z()%").setProperty("sizeX", "%_model._method_for_box3D3_sizeX()%").setProperty("sizeY", "%_model._method_for_box3D3_sizeY()%").setProperty("sizeZ", "%_model._method_for_box3D3_sizeZ()%").setProperty("lineColor", "GRAY").setProperty("fillColor", "255,0,0,100").setProperty("resolution", "1,1,1").getObject();
    N2 = (ElementText) addElement(new ControlElement3DText(), "N2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "magnetsBless0").setProperty("x", "0").setProperty("y", "0").setProperty("z", "%_model._method_for_N2_z()%").setProperty("text", _simulation.translateString("View.N2.text", "\"N\"")).setProperty("lineColor", "BLACK").setProperty("fillColor", "BLACK").setProperty("font", "Monospaced,BOLD,30").getObject();
    box3D22 = (ElementBox) addElement(new ControlElement3DBox(), "box3D22").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "magnetsBless0").setProperty("x", "0").setProperty("y", "0").setProperty("z", "%_model._method_for_box3D22_z()%").setProperty("sizeX", "%_model._method_for_box3D22_sizeX()%").setProperty("sizeY", "%_model._method_for_box3D22_sizeY()%").setProperty("sizeZ", "%_model._method_for_box3D22_sizeZ()%").setProperty("lineColor", "GRAY").setProperty("fillColor", "0,0,255,100").setProperty("resolution", "1,1,1").getObject();
    S2 = (ElementText) addElement(new ControlElement3DText(), "S2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "magnetsBless0").setProperty("x", "0").setProperty("y", "0").setProperty("z", "%_model._method_for_S2_z()%").setProperty("text", _simulation.translateString("View.S2.text", "\"S\"")).setProperty("lineColor", "BLACK").setProperty("fillColor", "BLACK").setProperty("font", "Monospaced,BOLD,30").getObject();
    // The control area sits in the frame's south with layout GRID:0,1,0,0; the order in which its
    // children are created here sets their order.
    controlbottom = (JPanel) addElement(new ControlPanel(), "controlbottom").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "Direct_Current_Electrical_Motor").setProperty("layout", "GRID:0,1,0,0").getObject();
    // bottom1 lines up the button, checkbox and Force panels in an HBOX with a lowered etched
    // border.
    bottom1 = (JPanel) addElement(new ControlPanel(), "bottom1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "controlbottom").setProperty("layout", "HBOX").setProperty("borderType", "LOWERED_ETCHED").getObject();
    button = (JPanel) addElement(new ControlPanel(), "button").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "bottom1").setProperty("layout", "HBOX").getObject();
    // Play and pause images are passed through translateString as resource paths. Each state calls
    // its own model method when the button is used.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(), "playPauseButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "button").setProperty("variable", "_isPaused").setProperty("tooltip", _simulation.translateString("View.playPauseButton.tooltip", "\"paly / pause simulation\"")).setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()").setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()").getObject();
    // The reset button calls a model method; this view's own reset is a separate method.
    resetButton = (JButton) addElement(new ControlButton(), "resetButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "button").setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("action", "_model._method_for_resetButton_action()").setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"reset simulation\"")).getObject();
    checkbox = (JPanel) addElement(new ControlPanel(), "checkbox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "bottom1").setProperty("layout", "HBOX").getObject();
    // Starts selected. reset selects it again, and the variable splitring then follows the
    // checkbox.
    splitring = (JCheckBox) addElement(new ControlCheckBox(), "splitring").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "checkbox").setProperty("variable", "splitring").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.splitring.text", "\"splitring?\"")).setProperty("mnemonic", _simulation.translateString("View.splitring.mnemonic", "\"s\"")).setProperty("background", "WHITE").setProperty("tooltip", _simulation.translateString("View.splitring.tooltip", "\"to select with splitring commutator\"")).getObject();
    label2 = (JCheckBox) addElement(new ControlCheckBox(), "label2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "checkbox").setProperty("variable", "label").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.label2.text", "\"labels?\"")).setProperty("mnemonic", _simulation.translateString("View.label2.mnemonic", "\"l\"")).setProperty("background", "WHITE").setProperty("tooltip", _simulation.translateString("View.label2.tooltip", "\"to see text labels for ease of verbalization\"")).getObject();
    // Bound to Is and calls a model method when used. Its background follows clr and its text
    // follows l_current, so model changes to either show up here.
    currentelectron = (JCheckBox) addElement(new ControlCheckBox(), "currentelectron").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "checkbox").setProperty("variable", "Is").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.currentelectron.text", "%l_current%")).setProperty("mnemonic", _simulation.translateString("View.currentelectron.mnemonic", "\"c\"")).setProperty("action", "_model._method_for_currentelectron_action()").setProperty("background", "clr").setProperty("tooltip", _simulation.translateString("View.currentelectron.tooltip", "\"current or electron\"")).getObject();
    velocity2 = (JCheckBox) addElement(new ControlCheckBox(), "velocity2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "checkbox").setProperty("variable", "showV").setProperty("text", _simulation.translateString("View.velocity2.text", "\"velocity\"")).setProperty("mnemonic", _simulation.translateString("View.velocity2.mnemonic", "\"v\"")).setProperty("background", "MAGENTA").setProperty("tooltip", _simulation.translateString("View.velocity2.tooltip", "\"to visualize the velocity of the charged particles\"")).getObject();
    Force = (JPanel) addElement(new ControlPanel(), "Force").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "bottom1").setProperty("layout", "HBOX").getObject();
    // This checkbox has no text, only a mnemonic, a tooltip and the green background shared with
    // the force arrows.
    force2 = (JCheckBox) addElement(new ControlCheckBox(), "force2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Force").setProperty("variable", "showF").setProperty("mnemonic", _simulation.translateString("View.force2.mnemonic", "\"f\"")).setProperty("background", "0,192,0").setProperty("tooltip", _simulation.translateString("View.force2.tooltip", "\"To visualize Fy magnetic = I*B*L*sin(I&B)\"")).getObject();
    force = (JSliderDouble) addElement(new ControlSlider(), "force").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Force").setProperty("variable", "%_model._method_for_force_variable()%").setProperty("minimum", "-2").setProperty("maximum", "2").setProperty("format", _simulation.translateString("View.force.format", "\"*Fy magnetic = 0.0 N\"")).setProperty("enabled", "false").setProperty("background", "0,192,0").setProperty("tooltip", _simulation.translateString("View.force.tooltip", "\"Fy magnetic = I*B*L*sin(I&B)\"")).getObject();
    // bottom2 centers panel4, whose GRID:1,0,0,0 layout lines up the four display sliders.
    bottom2 = (JPanel) addElement(new ControlPanel(), "bottom2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "controlbottom").setProperty("layout", "border").getObject();
    panel4 = (JPanel) addElement(new ControlPanel(), "panel4").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "bottom2").setProperty("layout", "GRID:1,0,0,0").getObject();
    // Disabled slider from 0 to 360 starting at 0. reset restores the same start value.
    ctadegree0360 = (JSliderDouble) addElement(new ControlSlider(), "ctadegree0360").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel4").setProperty("variable", "ctadegree0360").setProperty("value", "0").setProperty("minimum", "0").setProperty("maximum", "360").setProperty("format", _simulation.translateString("View.ctadegree0360.format", "\"$\\theta$ = 000 deg\"")).setProperty("enabled", "false").setProperty("tooltip", _simulation.translateString("View.ctadegree0360.tooltip", "\"angular displacement of armature\"")).getObject();
    omegadegree = (JSliderDouble) addElement(new ControlSlider(), "omegadegree").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel4").setProperty("variable", "omegadegree").setProperty("minimum", "-360").setProperty("maximum", "360").setProperty("format", _simulation.translateString("View.omegadegree.format", "\"$\\omega$ = 000 deg/s\"")).setProperty("enabled", "false").setProperty("tooltip", _simulation.translateString("View.omegadegree.tooltip", "\"angular velocity of armature\"")).getObject();
    alphadegree = (JSliderDouble) addElement(new ControlSlider(), "alphadegree").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel4").setProperty("variable", "%_model._method_for_alphadegree_variable()%").setProperty("minimum", "-50").setProperty("maximum", "50").setProperty("format", _simulation.translateString("View.alphadegree.format", "\"$\\alpha$ = 000 deg/(s*s)\"")).setProperty("enabled", "false").setProperty("tooltip", _simulation.translateString("View.alphadegree.tooltip", "\"angular acceleration of armature\"")).getObject();
    // Disabled slider showing t from 0 to 100; reset restores its range and format but no value.
    time = (JSliderDouble) addElement(new ControlSlider(), "time").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel4").setProperty("variable", "t").setProperty("minimum", "0").setProperty("maximum", "100").setProperty("format", _simulation.translateString("View.time.format", "\"t = 0.0 s\"")).setProperty("enabled", "false").setProperty("tooltip", _simulation.translateString("View.time.tooltip", "\"time t\"")).getObject();
    bottom3 = (JPanel) addElement(new ControlPanel(), "bottom3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "controlbottom").setProperty("layout", "HBOX").getObject();
    // Writes cta2degree from 0 to 80, starting at 80, and calls a model drag action. This view
    // does not tie cta2degree to the arcs' cta2 itself.
    slidersplitring = (JSliderDouble) addElement(new ControlSlider(), "slidersplitring").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "bottom3").setProperty("variable", "cta2degree").setProperty("value", "80").setProperty("minimum", "0.0").setProperty("maximum", "80").setProperty("format", _simulation.translateString("View.slidersplitring.format", "\"$\\beta$2 = 0.0 deg\"")).setProperty("dragaction", "_model._method_for_slidersplitring_dragaction()").setProperty("tooltip", _simulation.translateString("View.slidersplitring.tooltip", "\"split ring commutator angle for contact in degree\"")).getObject();
    // Current slider from -2 to 2, starting at 1, with a yellow background and a model drag
    // action.
    sliderI = (JSliderDouble) addElement(new ControlSlider(), "sliderI").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "bottom3").setProperty("variable", "I").setProperty("value", "1").setProperty("minimum", "-2").setProperty("maximum", "2.0").setProperty("format", _simulation.translateString("View.sliderI.format", "\"I=0.00\"")).setProperty("dragaction", "_model._method_for_sliderI_dragaction()").setProperty("background", "YELLOW").setProperty("tooltip", _simulation.translateString("View.sliderI.tooltip", "\"current in the circuit suppied by the battery\"")).getObject();
    Bfield2 = (JPanel) addElement(new ControlPanel(), "Bfield2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "bottom3").setProperty("layout", "HBOX").getObject();
    Bfield = (JCheckBox) addElement(new ControlCheckBox(), "Bfield").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Bfield2").setProperty("variable", "showBF").setProperty("mnemonic", _simulation.translateString("View.Bfield.mnemonic", "\"b\"")).setProperty("background", "ORANGE").setProperty("tooltip", _simulation.translateString("View.Bfield.tooltip", "\"To visualize the external magnetic field from the NS magnets in the z direction\"")).getObject();
    // Writes B from -2 to 2 with a model drag action; reset restores the same start value given
    // here.
    sliderB = (JSliderDouble) addElement(new ControlSlider(), "sliderB").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Bfield2").setProperty("variable", "B").setProperty("value", "0.8572000000000002").setProperty("minimum", "-2.0").setProperty("maximum", "2.0").setProperty("format", _simulation.translateString("View.sliderB.format", "\"Bz=0.00\"")).setProperty("dragaction", "_model._method_for_sliderB_dragaction()").setProperty("background", "ORANGE").setProperty("tooltip", _simulation.translateString("View.sliderB.tooltip", "\"External magnetic field from the NS magnets in the z direction\"")).getObject();
    // The chain ends in createControl100; the slider created there names bottom3, which was
    // created above, as its parent.
    createControl100();
  }

  @SuppressWarnings({"unchecked","rawtypes","all"})
  private void createControl100() {
    // Last element of the chain: the friction slider for bf from 0 to 1, starting at 0.2. Unlike
    // the other editable sliders it has no drag action.
    sliderbf = (JSliderDouble) addElement(new ControlSlider(), "sliderbf").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "bottom3").setProperty("variable", "bf").setProperty("value", "0.2").setProperty("minimum", "0.0").setProperty("maximum", "1.0").setProperty("format", _simulation.translateString("View.sliderbf.format", "\"F friction = - 0.0*$\\omega$\"")).setProperty("tooltip", _simulation.translateString("View.sliderbf.tooltip", "\"friction force based on model F friction = -k.$\\omega$\"")).getObject();
  }

  /**
   * Restores each element's constant properties and leaves bound properties alone, since those
   * follow model variables. Elements fetched with a bare getElement call have no constant to
   * restore. It then sets every flag true and calls the inherited reset.
   */
  public void reset() {
    // Only the title and visibility of the main frame are restored; its size, location, exit and
    // layout are not set again here.
    getElement("Direct_Current_Electrical_Motor").setProperty("title", _simulation.translateString("View.Direct_Current_Electrical_Motor.title", "\"Direct Current Electrical Motor Model\"")).setProperty("visible", "true");
    // The same camera constants as at creation; the axis limits are bound and so not listed.
    getElement("drawingPanel3D").setProperty("cameraAzimuth", "0.00999999999999906").setProperty("cameraAltitude", "0.0853159633073325").setProperty("cameraFocusX", "0.0").setProperty("cameraFocusY", "0.0").setProperty("cameraFocusZ", "0.0").setProperty("cameraRotation", "0.0").setProperty("cameraDistanceToScreen", "4.919999999999991").setProperty("background", "200,220,208");
    getElement("coilgroup");
    getElement("Label");
    getElement("A").setProperty("text", _simulation.translateString("View.A.text", "\"A\"")).setProperty("lineColor", "WHITE").setProperty("fillColor", "WHITE").setProperty("font", "Arial,BOLD,32");
    getElement("B").setProperty("text", _simulation.translateString("View.B.text", "\"B\"")).setProperty("lineColor", "WHITE").setProperty("fillColor", "WHITE").setProperty("font", "Arial,BOLD,32");
    getElement("C").setProperty("text", _simulation.translateString("View.C.text", "\"C\"")).setProperty("lineColor", "WHITE").setProperty("fillColor", "WHITE").setProperty("font", "Arial,BOLD,32");
    getElement("D").setProperty("text", _simulation.translateString("View.D.text", "\"D\"")).setProperty("lineColor", "WHITE").setProperty("fillColor", "WHITE").setProperty("font", "Arial,BOLD,32");
    // Only the constant y, z, sizeY, sizeZ and color are restored. x and sizeX come from model
    // methods and are left out.
    getElement("axle").setProperty("y", "0").setProperty("z", "0").setProperty("sizeY", "0").setProperty("sizeZ", "0").setProperty("lineColor", "WHITE");
    getElement("P").setProperty("y", "0").setProperty("z", "0").setProperty("text", _simulation.translateString("View.P.text", "\"P\"")).setProperty("lineColor", "WHITE").setProperty("fillColor", "WHITE").setProperty("font", "Arial,BOLD,32");
    getElement("Q").setProperty("y", "0").setProperty("z", "0").setProperty("text", _simulation.translateString("View.Q.text", "\"Q\"")).setProperty("lineColor", "WHITE").setProperty("fillColor", "WHITE").setProperty("font", "Arial,BOLD,32");
    getElement("X").setProperty("text", _simulation.translateString("View.X.text", "\"X\"")).setProperty("lineColor", "WHITE").setProperty("fillColor", "WHITE").setProperty("font", "Arial,BOLD,32");
    getElement("Y").setProperty("text", _simulation.translateString("View.Y.text", "\"Y\"")).setProperty("lineColor", "WHITE").setProperty("fillColor", "WHITE").setProperty("font", "Arial,BOLD,32");
    getElement("seeme").setProperty("text", _simulation.translateString("View.seeme.text", "\"*\"")).setProperty("lineColor", "WHITE").setProperty("fillColor", "WHITE").setProperty("font", "Arial,BOLD,32");
    getElement("plane3Dcoil").setProperty("lineColor", "DARKGRAY").setProperty("fillColor", "null");
    getElement("mask").setProperty("sizeX", "0").setProperty("lineColor", "200,220,208");
    getElement("segment3DRight").setProperty("sizeY", "0").setProperty("sizeZ", "0").setProperty("lineColor", "DARKGRAY");
    getElement("segment3D2Left").setProperty("sizeY", "0").setProperty("sizeZ", "0").setProperty("lineColor", "DARKGRAY");
    getElement("splitring2");
    // min, max and line width are bound and not listed. The red arc's visibility is bound to
    // splitring, so reset leaves it alone.
    getElement("analyticCurve3Dsplitringred").setProperty("points", "17").setProperty("variable", "c").setProperty("functionx", "a+8*R").setProperty("functiony", "R*sin(c+cta)").setProperty("functionz", "R*cos(c+cta)").setProperty("lineColor", "RED");
    getElement("analyticCurve3D2splitringblack").setProperty("points", "17").setProperty("variable", "c").setProperty("functionx", "a+8*R").setProperty("functiony", "R*sin(c+cta+pi)").setProperty("functionz", "R*cos(c+cta+pi)").setProperty("lineColor", "BLUE");
    getElement("brushtop").setProperty("y", "0").setProperty("fillColor", "RED");
    getElement("brushbottom").setProperty("y", "0").setProperty("fillColor", "BLUE");
    getElement("springtop").setProperty("y", "0");
    getElement("spring3Dbot").setProperty("y", "0");
    // visible false is restored for both black arcs, so a reset always leaves them hidden.
    getElement("analyticCurve3Dsplitringred2").setProperty("points", "17").setProperty("min", "0").setProperty("variable", "cta").setProperty("functionx", "a+8*R").setProperty("functiony", "R*sin(cta)").setProperty("functionz", "R*cos(cta)").setProperty("lineColor", "BLACK").setProperty("visible", "false");
    getElement("analyticCurve3Dsplitringred22").setProperty("points", "17").setProperty("variable", "cta").setProperty("functionx", "a+8*R").setProperty("functiony", "R*sin(cta)").setProperty("functionz", "R*cos(cta)").setProperty("lineColor", "BLACK").setProperty("visible", "false");
    getElement("battery");
    getElement("wiretop").setProperty("y", "0").setProperty("sizeX", "0").setProperty("sizeZ", "0");
    getElement("wiredown").setProperty("y", "0").setProperty("sizeX", "0").setProperty("sizeZ", "0");
    getElement("wiretopdown").setProperty("sizeX", "0").setProperty("sizeY", "0");
    getElement("wirebotup").setProperty("sizeX", "0").setProperty("sizeY", "0");
    getElement("Batterycurrentplus");
    getElement("batteryplus").setProperty("fillColor", "WHITE");
    getElement("batterybody").setProperty("fillColor", "DARKGRAY");
    getElement("plus").setProperty("text", _simulation.translateString("View.plus.text", "\"+\"")).setProperty("lineColor", "RED").setProperty("fillColor", "RED").setProperty("font", "Arial Black,BOLD,30");
    getElement("Batterycurrentminus");
    getElement("batteryplus2").setProperty("fillColor", "WHITE");
    getElement("batterybody2").setProperty("fillColor", "DARKGRAY");
    getElement("plus2").setProperty("text", _simulation.translateString("View.plus2.text", "\"+\"")).setProperty("lineColor", "RED").setProperty("fillColor", "RED").setProperty("font", "Arial Black,BOLD,30");
    getElement("particle");
    // The 4-element count is restored for the five fixed-size sets; the coil-side sets take n from
    // the model and have no constant to restore.
    getElement("batterywire").setProperty("numberOfElements", "4");
    getElement("batterytopy").setProperty("numberOfElements", "4");
    getElement("batterybot").setProperty("numberOfElements", "4");
    getElement("nearcoil");
    getElement("parrael0degree");
    getElement("farcoil");
    getElement("paraalel180degree");
    getElement("topwire").setProperty("numberOfElements", "4");
    getElement("botwire").setProperty("numberOfElements", "4");
    getElement("batterynegativecurrent");
    getElement("Force2");
    getElement("arrowSet3DForce").setProperty("sizeX", "0").setProperty("sizeZ", "0").setProperty("lineColor", "0,192,0").setProperty("fillColor", "0,192,0");
    getElement("arrowSet3DForce1right").setProperty("sizeX", "0").setProperty("sizeZ", "0").setProperty("lineColor", "0,192,0").setProperty("fillColor", "0,192,0");
    // The gray arrow sets get back their count, color and hidden state.
    getElement("arrowSet3DF2falseforcenotrealwireright").setProperty("numberOfElements", "4").setProperty("sizeX", "0").setProperty("sizeZ", "0").setProperty("visible", "false").setProperty("lineColor", "DARKGRAY").setProperty("fillColor", "DARKGRAY");
    getElement("arrowSet3DF3falseforcenotrealwireleft").setProperty("numberOfElements", "4").setProperty("sizeX", "0").setProperty("sizeZ", "0").setProperty("visible", "false").setProperty("lineColor", "DARKGRAY").setProperty("fillColor", "DARKGRAY");
    getElement("velocity");
    getElement("arrowSet3DV1notcrictical").setProperty("sizeX", "0").setProperty("visible", "false").setProperty("lineColor", "MAGENTA").setProperty("fillColor", "MAGENTA");
    getElement("arrowSet3DV2rightcritical").setProperty("sizeY", "0").setProperty("sizeZ", "0").setProperty("lineColor", "MAGENTA").setProperty("fillColor", "MAGENTA");
    getElement("arrowSet3DV3notcritical").setProperty("sizeX", "0").setProperty("visible", "false").setProperty("lineColor", "MAGENTA").setProperty("fillColor", "MAGENTA");
    getElement("arrowSet3DV4critical").setProperty("sizeY", "0").setProperty("sizeZ", "0").setProperty("lineColor", "MAGENTA").setProperty("fillColor", "MAGENTA");
    getElement("vectorField3DBField").setProperty("maximumZ", "0").setProperty("mincolor", "ORANGE").setProperty("maxcolor", "ORANGE");
    getElement("l_current");
    getElement("magnetsBgreat0");
    getElement("box3D").setProperty("x", "0").setProperty("y", "0").setProperty("lineColor", "GRAY").setProperty("fillColor", "255,0,0,100").setProperty("resolution", "1,1,1");
    getElement("N").setProperty("x", "0").setProperty("y", "0").setProperty("text", _simulation.translateString("View.N.text", "\"N\"")).setProperty("lineColor", "BLACK").setProperty("fillColor", "BLACK").setProperty("font", "Monospaced,BOLD,30");
    getElement("box3D2").setProperty("x", "0").setProperty("y", "0").setProperty("lineColor", "GRAY").setProperty("fillColor", "0,0,255,100").setProperty("resolution", "1,1,1");
    getElement("S").setProperty("x", "0").setProperty("y", "0").setProperty("text", _simulation.translateString("View.S.text", "\"S\"")).setProperty("lineColor", "BLACK").setProperty("fillColor", "BLACK").setProperty("font", "Monospaced,BOLD,30");
    getElement("magnetsBless0");
    getElement("box3D3").setProperty("x", "0").setProperty("y", "0").setProperty("lineColor", "GRAY").setProperty("fillColor", "255,0,0,100").setProperty("resolution", "1,1,1");
    getElement("N2").setProperty("x", "0").setProperty("y", "0").setProperty("text", _simulation.translateString("View.N2.text", "\"N\"")).setProperty("lineColor", "BLACK").setProperty("fillColor", "BLACK").setProperty("font", "Monospaced,BOLD,30");
    getElement("box3D22").setProperty("x", "0").setProperty("y", "0").setProperty("lineColor", "GRAY").setProperty("fillColor", "0,0,255,100").setProperty("resolution", "1,1,1");
    getElement("S2").setProperty("x", "0").setProperty("y", "0").setProperty("text", _simulation.translateString("View.S2.text", "\"S\"")).setProperty("lineColor", "BLACK").setProperty("fillColor", "BLACK").setProperty("font", "Monospaced,BOLD,30");
    getElement("controlbottom");
    getElement("bottom1").setProperty("borderType", "LOWERED_ETCHED");
    getElement("button");
    getElement("playPauseButton").setProperty("tooltip", _simulation.translateString("View.playPauseButton.tooltip", "\"paly / pause simulation\"")).setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("resetButton").setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"reset simulation\""));
    getElement("checkbox");
    // Three checkboxes are set to selected again. velocity2, force2 and Bfield have no selected
    // value at creation and none here.
    getElement("splitring").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.splitring.text", "\"splitring?\"")).setProperty("mnemonic", _simulation.translateString("View.splitring.mnemonic", "\"s\"")).setProperty("background", "WHITE").setProperty("tooltip", _simulation.translateString("View.splitring.tooltip", "\"to select with splitring commutator\""));
    getElement("label2").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.label2.text", "\"labels?\"")).setProperty("mnemonic", _simulation.translateString("View.label2.mnemonic", "\"l\"")).setProperty("background", "WHITE").setProperty("tooltip", _simulation.translateString("View.label2.tooltip", "\"to see text labels for ease of verbalization\""));
    getElement("currentelectron").setProperty("selected", "true").setProperty("mnemonic", _simulation.translateString("View.currentelectron.mnemonic", "\"c\"")).setProperty("tooltip", _simulation.translateString("View.currentelectron.tooltip", "\"current or electron\""));
    getElement("velocity2").setProperty("text", _simulation.translateString("View.velocity2.text", "\"velocity\"")).setProperty("mnemonic", _simulation.translateString("View.velocity2.mnemonic", "\"v\"")).setProperty("background", "MAGENTA").setProperty("tooltip", _simulation.translateString("View.velocity2.tooltip", "\"to visualize the velocity of the charged particles\""));
    getElement("Force");
    getElement("force2").setProperty("mnemonic", _simulation.translateString("View.force2.mnemonic", "\"f\"")).setProperty("background", "0,192,0").setProperty("tooltip", _simulation.translateString("View.force2.tooltip", "\"To visualize Fy magnetic = I*B*L*sin(I&B)\""));
    // The force display stays disabled, with its -2 to 2 range restored.
    getElement("force").setProperty("minimum", "-2").setProperty("maximum", "2").setProperty("format", _simulation.translateString("View.force.format", "\"*Fy magnetic = 0.0 N\"")).setProperty("enabled", "false").setProperty("background", "0,192,0").setProperty("tooltip", _simulation.translateString("View.force.tooltip", "\"Fy magnetic = I*B*L*sin(I&B)\""));
    getElement("bottom2");
    getElement("panel4");
    getElement("ctadegree0360").setProperty("value", "0").setProperty("minimum", "0").setProperty("maximum", "360").setProperty("format", _simulation.translateString("View.ctadegree0360.format", "\"$\\theta$ = 000 deg\"")).setProperty("enabled", "false").setProperty("tooltip", _simulation.translateString("View.ctadegree0360.tooltip", "\"angular displacement of armature\""));
    getElement("omegadegree").setProperty("minimum", "-360").setProperty("maximum", "360").setProperty("format", _simulation.translateString("View.omegadegree.format", "\"$\\omega$ = 000 deg/s\"")).setProperty("enabled", "false").setProperty("tooltip", _simulation.translateString("View.omegadegree.tooltip", "\"angular velocity of armature\""));
    getElement("alphadegree").setProperty("minimum", "-50").setProperty("maximum", "50").setProperty("format", _simulation.translateString("View.alphadegree.format", "\"$\\alpha$ = 000 deg/(s*s)\"")).setProperty("enabled", "false").setProperty("tooltip", _simulation.translateString("View.alphadegree.tooltip", "\"angular acceleration of armature\""));
    getElement("time").setProperty("minimum", "0").setProperty("maximum", "100").setProperty("format", _simulation.translateString("View.time.format", "\"t = 0.0 s\"")).setProperty("enabled", "false").setProperty("tooltip", _simulation.translateString("View.time.tooltip", "\"time t\""));
    getElement("bottom3");
    getElement("slidersplitring").setProperty("value", "80").setProperty("minimum", "0.0").setProperty("maximum", "80").setProperty("format", _simulation.translateString("View.slidersplitring.format", "\"$\\beta$2 = 0.0 deg\"")).setProperty("tooltip", _simulation.translateString("View.slidersplitring.tooltip", "\"split ring commutator angle for contact in degree\""));
    // The slider start values restored here (80, 1, the B start value and 0.2) repeat those given
    // at creation; editing one place without the other makes reset and startup disagree.
    getElement("sliderI").setProperty("value", "1").setProperty("minimum", "-2").setProperty("maximum", "2.0").setProperty("format", _simulation.translateString("View.sliderI.format", "\"I=0.00\"")).setProperty("background", "YELLOW").setProperty("tooltip", _simulation.translateString("View.sliderI.tooltip", "\"current in the circuit suppied by the battery\""));
    getElement("Bfield2");
    getElement("Bfield").setProperty("mnemonic", _simulation.translateString("View.Bfield.mnemonic", "\"b\"")).setProperty("background", "ORANGE").setProperty("tooltip", _simulation.translateString("View.Bfield.tooltip", "\"To visualize the external magnetic field from the NS magnets in the z direction\""));
    getElement("sliderB").setProperty("value", "0.8572000000000002").setProperty("minimum", "-2.0").setProperty("maximum", "2.0").setProperty("format", _simulation.translateString("View.sliderB.format", "\"Bz=0.00\"")).setProperty("background", "ORANGE").setProperty("tooltip", _simulation.translateString("View.sliderB.tooltip", "\"External magnetic field from the NS magnets in the z direction\""));
    getElement("sliderbf").setProperty("value", "0.2").setProperty("minimum", "0.0").setProperty("maximum", "1.0").setProperty("format", _simulation.translateString("View.sliderbf.format", "\"F friction = - 0.0*$\\omega$\"")).setProperty("tooltip", _simulation.translateString("View.sliderbf.tooltip", "\"friction force based on model F friction = -k.$\\omega$\""));
    // Every flag is set back to true before the inherited reset, so no block set earlier survives
    // a reset.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __zmin_canBeChanged__ = true;
    __zmax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __blue_canBeChanged__ = true;
    __green_canBeChanged__ = true;
    __green2_canBeChanged__ = true;
    __yellow_canBeChanged__ = true;
    __clr_canBeChanged__ = true;
    __clr2_canBeChanged__ = true;
    __clabel_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __va_canBeChanged__ = true;
    __vb_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __s1_canBeChanged__ = true;
    __v0_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __vy1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __vx2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __x3_canBeChanged__ = true;
    __y3_canBeChanged__ = true;
    __vy3_canBeChanged__ = true;
    __x4_canBeChanged__ = true;
    __y4_canBeChanged__ = true;
    __vx4_canBeChanged__ = true;
    __vz7_canBeChanged__ = true;
    __vy8_canBeChanged__ = true;
    __sign0_canBeChanged__ = true;
    __sign_canBeChanged__ = true;
    __sign3_canBeChanged__ = true;
    __sign4_canBeChanged__ = true;
    __Is_canBeChanged__ = true;
    __cta_canBeChanged__ = true;
    __cta02pi_canBeChanged__ = true;
    __sc_canBeChanged__ = true;
    __cs_canBeChanged__ = true;
    __x5s_canBeChanged__ = true;
    __x6s_canBeChanged__ = true;
    __z7s_canBeChanged__ = true;
    __y8s_canBeChanged__ = true;
    __y9s_canBeChanged__ = true;
    __ctadegree_canBeChanged__ = true;
    __ctadegree0360_canBeChanged__ = true;
    __x1s_canBeChanged__ = true;
    __y1s_canBeChanged__ = true;
    __z1s_canBeChanged__ = true;
    __x2s_canBeChanged__ = true;
    __y2s_canBeChanged__ = true;
    __z2s_canBeChanged__ = true;
    __x3s_canBeChanged__ = true;
    __y3s_canBeChanged__ = true;
    __z3s_canBeChanged__ = true;
    __x4s_canBeChanged__ = true;
    __y4s_canBeChanged__ = true;
    __z4s_canBeChanged__ = true;
    __I_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __B_canBeChanged__ = true;
    __omega_canBeChanged__ = true;
    __omegadegree_canBeChanged__ = true;
    __Inertia_canBeChanged__ = true;
    __a2_canBeChanged__ = true;
    __bf_canBeChanged__ = true;
    __showF_canBeChanged__ = true;
    __showV_canBeChanged__ = true;
    __showBF_canBeChanged__ = true;
    __l_current_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __D_canBeChanged__ = true;
    __cta1_canBeChanged__ = true;
    __cta2_canBeChanged__ = true;
    __cta1degree_canBeChanged__ = true;
    __cta2degree_canBeChanged__ = true;
    __sign2_canBeChanged__ = true;
    __bfx_canBeChanged__ = true;
    __bfy_canBeChanged__ = true;
    __bfz_canBeChanged__ = true;
    __BZ0_canBeChanged__ = true;
    __label_canBeChanged__ = true;
    __splitring_canBeChanged__ = true;
    // The inherited reset runs last, after the constants and flags above are back in place.
    super.reset();
  }

}
