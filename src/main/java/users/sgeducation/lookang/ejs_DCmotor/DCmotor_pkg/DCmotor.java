/*
 * Simulates a DC motor: a rectangular current loop turning in a uniform magnetic field. The loop
 * angle cta and angular speed omega are integrated by an Euler-Richardson solver wrapped in an
 * event solver, together with the positions of markers that travel along the loop sides, brushes
 * and wires. Each cycle steps the ODE, then runs the constraint methods, which wrap every marker
 * back into its segment and derive sines, cosines and degree angles from cta. The public fields
 * are shared state: the view reads them through the _method_for_ getters, and getAlpha rewrites
 * the sign fields on every call. _resetModel must allocate the arrays before the ODE object is
 * built, and _constraints1 must run before _constraints3 in each update.
 */
package users.sgeducation.lookang.ejs_DCmotor.DCmotor_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.EulerRichardson;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Holds the model state as public fields and supplies the reset, initialize, step and update
 * hooks, plus the getters bound to view elements.
 */
public class DCmotor extends Model {
	public DCmotorSimulation _simulation = null;
	public DCmotorView _view = null;
	public DCmotor _model = this;

	public DCmotor() {
		this(null, null, null, null, null, false);
	}

	public DCmotor(String[] _arguments) {
		this(null, null, null, null, _arguments, true);
	}

	/**
	 * Builds the simulation object, then takes its view and applies the command-line arguments;
	 * the simulation must exist first because both later steps go through it.
	 */
	public DCmotor(String _ID, Frame _parent, URL _codeBase, LauncherApplet _applet, String[] _arguments, boolean _attach) {
		super();
		__theArguments = _arguments;
		__theApplet = _applet;

		// Sets '.' as the decimal separator on the number format obtained here, only when it is a
		// DecimalFormat, since only that subclass exposes format symbols.
		NumberFormat numberFormat = NumberFormat.getInstance();
		if (numberFormat instanceof DecimalFormat) {
			DecimalFormatSymbols symbols = ((DecimalFormat)numberFormat).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((DecimalFormat)numberFormat).setDecimalFormatSymbols(symbols);
		}

		_simulation = new DCmotorSimulation(this, _ID, _parent, _codeBase, _attach);
		_view = (DCmotorView) _simulation.getView();
		_simulation.processArguments(_arguments);
	}

	public static String _getModelDirectory() { return "users/example/someuser/ejs_DCmotor/"; }
	public static String _getEjsModel() { return "users/example/someuser/ejs_DCmotor/DCmotor.xml"; }

	public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension( 800, 623 ); }

	/**
	 * A HashSet keeps one copy of a repeated path, so the set returned here holds two entries.
	 */
	public static java.util.Set<String> _getEjsResources() {
		java.util.Set<String> resourceSet=new java.util.HashSet<String>();
		resourceSet.add( "users/example/someuser/ejs_DCmotor/DCmotor/DCmotor.html" );
		resourceSet.add( "users/example/someuser/ejs_DCmotor/DCmotor/DCmotor/DCmotor.PNG" );
		resourceSet.add( "users/example/someuser/ejs_DCmotor/DCmotor/DCmotor.html" );
		return resourceSet;
	}

	/**
	 * Scans the arguments for window options: "-_lookAndFeel" takes the following argument as the
	 * look-and-feel name, and of the two decoration flags the last one seen wins. The look and
	 * feel is changed only when a name was given.
	 */
	static public void _common_initialization( String[] _arguments ) {
		String _look = null;
		boolean _decor = true;
		if (_arguments!=null) {
			for (int index=0;index<_arguments.length;index++) {
				if (_arguments[index].equals("-_lookAndFeel")) {
					_look = _arguments[++index];
				} else if (_arguments[index].equals("-_decorateWindows")) {
					_decor = true;
				} else if (_arguments[index].equals("-_doNotDecorateWindows")) {
					_decor = false;
				}
			}
		}
		if (_look!=null) OSPRuntime.setLookAndFeel(_decor, _look);
		ResourceLoader.addSearchPath("users/example/someuser/ejs_DCmotor/");
		boolean _openJar = false;
		try {
			// When the osp_ejs system property is set, the library path is set here and the later
			// call is skipped; otherwise that later call sets it.
			if (System.getProperty( "osp_ejs")!=null) {
				Simulation.setPathToLibrary( "C:/EasyJavaSimulation/EJS_4.2_091026/EJS_4.2/bin/config/" );
				_openJar = true;
			}
		} catch(Exception _exc) {}
		try { // to set the screen number
			// A missing or non-numeric "screen" property makes parseInt throw, which is swallowed,
			// so the default screen is kept.
			int _screen = Integer.parseInt( System.getProperty("screen") );
			EjsControl.setDefaultScreen( _screen );
		} catch(Exception _exc) {}
		if (!_openJar) Simulation.setPathToLibrary( "C:/EasyJavaSimulation/EJS_4.2_091026/EJS_4.2/bin/config/" );
	}

	public static void main( String[] _arguments ) {
		_common_initialization(_arguments );
		new DCmotor(_arguments);
	}

	/**
	 * Builds a model whose window is attached to the given frame and returns the view component
	 * with that same name, cast to JComponent.
	 */
	public static javax.swing.JComponent getModelPane(String[] _arguments, javax.swing.JFrame _parent) {
		_common_initialization(_arguments );
		DCmotor _model = new DCmotor("Direct_Current_Electrical_Motor", _parent, null, null, _arguments, true);
		return (javax.swing.JComponent) _model._getView().getComponent("Direct_Current_Electrical_Motor");
	}

	public View _getView() {
		return _view;
	}

	public Simulation _getSimulation() {
		return _simulation;
	}

	public int _getPreferredStepsPerDisplay() { return 1;}

	/**
	 * Restores every variable to its start value. With range = 2 this gives a = b = 0.75, size =
	 * 0.04, v0 = 0.32, R = b / n = 0.1875, D = 0.375, cta1 and cta2 at -80 and 80 degrees in
	 * radians, and a2 = 1 * 0.75 * 0.8572 * 0.75 / 1 = 0.482175.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;

		_isEnabled_constraints1 = true;
		_isEnabled_constraints2 = true;
		_isEnabled_constraints3 = true;

		range = 2;
		xmin = - range / 2;
		xmax = range / 2;
		ymin = -range / 2;
		ymax = range / 2;
		zmin = -range / 2;
		zmax = range / 2;
		t = 0;
		dt = .05;
		size = range / 50;
		size2 = size / 2;
		stroke = 2;
		pi = Math.PI;
		blue = new Color(0, 0, 255);
		green = new Color(0, 255, 0);
		green2 = new Color(0, 255, 0, 255);
		yellow = new Color(255, 255, 0);
		clr = yellow;
		clr2 = yellow;
		clabel = "current flow";
		a = .75 * range / 2;
		b = .75 * range / 2;
		va = new double[] {2 * a, 0, 0};
		vb = new double[] {0, 2 * b, 0};
		n = 4;
		// One flag per marker on side 1; all start true, and _constraints1 clears a flag while
		// that marker sits within R of the axis.
		s1 = new boolean[n];
		for (int i = 0; i < n; i++) {
			s1[i] = true;
		}

		v0 = 8 * size;
		x1 = a;
		y1 = new double[n];
		for (int i = 0; i < n; i++) {
			y1[i] = -b;
		}

		vy1 = 0;
		x2 = new double[n];
		for (int i = 0; i < n; i++) {
			x2[i] = a;
		}

		vx2 = -v0;
		y2 = b;
		x3 = -a;
		y3 = new double[n];
		for (int i = 0; i < n; i++) {
			y3[i] = b;
		}

		vy3 = -v0;
		x4 = new double[n];
		for (int i = 0; i < n; i++) {
			x4[i] = -a;
		}

		y4 = -b;
		vx4 = v0;
		vz7 = v0;
		vy8 = -v0;
		sign = 1;
		sign3 = 1;
		Is = false;
		cta = 0;
		sc = Math.sin(cta);
		cs = Math.cos(cta);
		// The brush and wire marker arrays have a fixed length of 4, independent of n. z7s, y8s
		// and y9s stay at zero here because _initialization1 only spreads x5s and x6s.
		x5s = new double[4];
		x6s = new double[4];
		z7s = new double[4];
		y8s = new double[4];
		y9s = new double[4];
		x1s = x1;
		y1s = new double[n];
		z1s = new double[n];
		x2s = new double[n];
		y2s = y2 * sc;
		z2s = y2 * cs;
		x3s = x3;
		y3s = new double[n];
		z3s = new double[n];
		x4s = new double[n];
		y4s = y4 * sc;
		z4s = y4 * cs;
		I = 1;
		L = a;
		B = 0.8572000000000002;
		omega = 0;
		Inertia = 1;
		a2 = I * L * B * b / Inertia;
		bf = .2;
		showF = true;
		showV = true;
		showBF = true;
		l_current = "Direct Current Electrical Motor";
		R = b / n;
		D = 2 * R;
		cta1 = -pi / 2 + pi / 18;
		cta2 = pi / 2 - pi / 18;
		sign2 = 1;
		// The field component arrays are n by n by 1; only bfz is filled, with B, so the field
		// points along z.
		bfx = new double[n][n][1];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				for (int k = 0; k < 1; k++) {
					bfx[i][j][k] = 0;
				}

			}

		}

		bfy = new double[n][n][1];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				for (int k = 0; k < 1; k++) {
					bfy[i][j][k] = 0;
				}

			}

		}

		bfz = new double[n][n][1];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				for (int k = 0; k < 1; k++) {
					bfz[i][j][k] = B;
				}

			}

		}

		label = true;
		splitring = false;
		// Created last because its constructor sizes the state vector from the array lengths and
		// copies their current values; building it earlier would dereference unallocated arrays.
		// It also registers itself as "Evol Page", replacing any earlier entry.
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	public void _initializeSolvers() {
		// Only the ODE registered by _ODE_evolution1 is in this map, so this reinitializes that
		// one solver with the current dt.
		Collection<__PrivateODE> allOdes = _privateOdesList.values();
		Iterator<__PrivateODE> it = allOdes.iterator();
		while (it.hasNext()) {
			__PrivateODE ode = it.next();
			ode.__initializeSolver();
		}

	}

	public void _initializeModel() {
		if (_isEnabled_initialization1) _initialization1();
		// Solvers are reset after the initialization page so that they start from the freshly
		// spread positions.
		_resetSolvers();
	}

	public void _resetSolvers() {
		_ODEi_evolution1.__resetSolver();
		_external.resetIC();
	}

	public void _stepModel() {
		if (_isEnabled_evolution1) _ODEi_evolution1.__stepODE();
	}

	/**
	 * Order matters: _constraints1 recomputes sc and cs from cta, and _constraints3 converts those
	 * into degrees and into cta02pi, which getAlpha reads during the next step.
	 */
	public void _updateModel() {
		if (_isEnabled_constraints1) _constraints1();
		if (_isEnabled_constraints2) _constraints2();
		if (_isEnabled_constraints3) _constraints3();
	}

	/**
	 * Drops the arrays and the ODE object; _resetModel has to run again before stepping or
	 * updating, because those methods dereference them.
	 */
	public void _freeMemory() {
		va = null;
		vb = null;
		s1 = null;
		y1 = null;
		x2 = null;
		y3 = null;
		x4 = null;
		x5s = null;
		x6s = null;
		z7s = null;
		y8s = null;
		y9s = null;
		y1s = null;
		z1s = null;
		x2s = null;
		y3s = null;
		z3s = null;
		x4s = null;
		bfx = null;
		bfy = null;
		bfz = null;
		_ODEi_evolution1 = null;
		System.gc();
	}

/**
 * Maps a page name to its ODE; each ODE adds itself in its constructor, and "Evol Page" is the
 * only key put here.
 */
protected Hashtable<String, __PrivateODE> _privateOdesList = new Hashtable<String, __PrivateODE>();

/**
 * An unknown name makes get return null and the call throw, which is caught, so the caller
 * receives null.
 */
public ODEInterpolatorEventSolver _getEventSolver(String _name) {
        try {
return _privateOdesList.get(_name).__getEventSolver();

        }
        catch(Exception _exc) {
                return null;
        }
}

/**
 * Catches both an unknown name and any failure while rebuilding the solver, and reports either one
 * with the same message.
 */
public void _setSolverClass(String _name, Class<?> _solverClass) {
        try {
_privateOdesList.get(_name).__setSolverClass(_solverClass);

        }
        catch(Exception _exc) {
              System.err.println("There is no ODE with this name "+_name);
        }
}

public String _externalInitCommand(String _applicationFile) {
	return null;
}

public void _externalSetValues(boolean _any, ExternalApp _application) {
}

public void _externalGetValues(boolean _any, ExternalApp _application) {
}

/**
 * Adds solver access to the ODE contract so that the outer model can look up, replace and
 * reinitialize a solver by page name.
 */
private interface __PrivateODE extends ODE {

ODEInterpolatorEventSolver __getEventSolver();

void __setSolverClass(Class<?> _solverClass);

void __initializeSolver();

}

	public void _initialization1() {
		for (int i = 0; i < n; i++) {
			y1[i] = -b + D * i;
			y3[i] = b - D * i;
			x2[i] = a - D * i;
			x4[i] = -a + D * i;
		}
		for (int i = 0; i < 4; i++) {
			x5s[i] = a + 8 * R - i * D;
			x6s[i] = a + i * D;
		}
		setparam();
	}

/** Belongs to activity Evol Page */
private class _ODE_evolution1 implements __PrivateODE {
	/**
	 * The solver integrates a flat state vector laid out as cta, omega, then y1, y3, x2, x4, x5s,
	 * x6s, z7s, y8s and y9s, then t. With n = 4 that is 2 + 9 * 4 + 1 = 39 entries.
	 */
	private ODESolverInterpolator __solver = null;
	private ODEInterpolatorEventSolver __eventSolver = null;
	private Class<?> __solverClass = null;
	private double[] __state = null;
	private boolean __ignoreErrors = false;
	
	/**
	 * Scratch copies used by getRate, so evaluating rates at trial states never overwrites the
	 * model arrays; their lengths are also the reference for __arraysChanged.
	 */
	private double[] _y1;
	private double[] _y3;
	private double[] _x2;
	private double[] _x4;
	private double[] _x5s;
	private double[] _x6s;
	private double[] _z7s;
	private double[] _y8s;
	private double[] _y9s;

	/**
	 * Euler-Richardson is the default solver class; the solver is created at once and registered
	 * under "Evol Page".
	 */
	_ODE_evolution1() {
		__solverClass = EulerRichardson.class;
		__instantiateSolver();
		_privateOdesList.put("Evol Page", this);
	}

	public ODEInterpolatorEventSolver __getEventSolver() {
		return __eventSolver;
	}

	/**
	 * Rebuilds the solver with the new class and reinitializes it at once with the current dt, so
	 * the replacement is ready for the next step.
	 */
	public void __setSolverClass(Class<?> _solverClass) {
		__solverClass = _solverClass;
		__instantiateSolver();
		__initializeSolver();
	}


	private void __instantiateSolver() {
		// The 3 counts the scalar slots cta, omega and t.
		__state = new double[3 + y1.length + y3.length + x2.length + x4.length + x5s.length + x6s.length + z7s.length + y8s.length + y9s.length] ;
		_y1 = new double[y1.length];
		_y3 = new double[y3.length];
		_x2 = new double[x2.length];
		_x4 = new double[x4.length];
		_x5s = new double[x5s.length];
		_x6s = new double[x6s.length];
		_z7s = new double[z7s.length];
		_y8s = new double[y8s.length];
		_y9s = new double[y9s.length];
		// The state is filled before the solver is built so that the solver starts from the
		// current model values.
		__pushState();
		try {
			// The solver class is built by reflection and must declare a constructor taking an
			// ODE. If that fails, the stack trace is printed and the event solver wraps whatever
			// __solver then holds.
			Class<?>[] ctorTypes = new Class<?>[] {ODE.class};
			Object[] ctorArgs = new Object[] {this};
			java.lang.reflect.Constructor<?> constructor = __solverClass.getDeclaredConstructor(ctorTypes);
			__solver = (ODESolverInterpolator) constructor.newInstance(ctorArgs);
		} catch(Exception e) {e.printStackTrace();}
		__eventSolver = new ODEInterpolatorEventSolver(__solver);
	}


	public void __initializeSolver() {
		// Exceptions are turned off, so a failed step shows up as a NaN return from step, which
		// __stepODE checks.
		__eventSolver.initialize(dt);
		__eventSolver.setBestInterpolation(false);
		__eventSolver.setEstimateFirstStep(false);
		__eventSolver.setEnableExceptions(false);
		__eventSolver.setTolerances(1e-3, 1e-3);
	}

	/**
	 * The copy order here must match the unpacking in __stepODE and getRate and the rate order in
	 * getRate, or values land in the wrong variables.
	 */
	private void __pushState() {  // Gets the state from the Model variables
		int __index = 0;
		
		__state[__index++] = cta;
		__state[__index++] = omega;
		System.arraycopy(y1, 0, __state, __index, y1.length); // y1 is an array
		__index += y1.length;
		System.arraycopy(y3, 0, __state, __index, y3.length); // y3 is an array
		__index += y3.length;
		System.arraycopy(x2, 0, __state, __index, x2.length); // x2 is an array
		__index += x2.length;
		System.arraycopy(x4, 0, __state, __index, x4.length); // x4 is an array
		__index += x4.length;
		System.arraycopy(x5s, 0, __state, __index, x5s.length); // x5s is an array
		__index += x5s.length;
		System.arraycopy(x6s, 0, __state, __index, x6s.length); // x6s is an array
		__index += x6s.length;
		System.arraycopy(z7s, 0, __state, __index, z7s.length); // z7s is an array
		__index += z7s.length;
		System.arraycopy(y8s, 0, __state, __index, y8s.length); // y8s is an array
		__index += y8s.length;
		System.arraycopy(y9s, 0, __state, __index, y9s.length); // y9s is an array
		__index += y9s.length;
		__state[__index++] = t;
	}





	/**
	 * Only lengths are compared, so replacing a model array with one of the same length counts as
	 * unchanged.
	 */
	private boolean __arraysChanged() {
		
		if (y1.length != _y1.length)  return true;
		if (y3.length != _y3.length)  return true;
		if (x2.length != _x2.length)  return true;
		if (x4.length != _x4.length)  return true;
		if (x5s.length != _x5s.length)  return true;
		if (x6s.length != _x6s.length)  return true;
		if (z7s.length != _z7s.length)  return true;
		if (y8s.length != _y8s.length)  return true;
		if (y9s.length != _y9s.length)  return true;
		return false;
	}

	public void __resetSolver() {
	}


	/**
	 * Yes ignores every later error for this ODE, Cancel pauses the simulation, and No just
	 * carries on, so the dialog comes back at the next failure.
	 */
	private void __errorAction() {
		if (__ignoreErrors) return;
		System.err.println(__eventSolver.getErrorMessage());
		Component component = _view.getComponent(_simulation.getMainWindow());
		String message = DCmotorSimulation.getEjsString("ODEError.Continue");
		int option = JOptionPane.showConfirmDialog(component, message, DCmotorSimulation.getEjsString("Error"),
			JOptionPane.YES_NO_CANCEL_OPTION);
		if (option == JOptionPane.YES_OPTION) __ignoreErrors = true;
		else if (option == JOptionPane.CANCEL_OPTION) _pause();
	}

	/**
	 * Reads dt afresh and pushes the model state on each call, so edits made between steps by the
	 * constraints or the view are picked up; after the step the state is copied back in the same
	 * order.
	 */
	void __stepODE() {
		if (__arraysChanged()) __initializeSolver();
		__eventSolver.setStepSize(dt);
		__eventSolver.setInternalStepSize(dt);
		__eventSolver.setTolerances(1e-3, 1e-3);
		__pushState();
		// Reinitializes after the push so that the solver starts from the values just written into
		// __state.
		__eventSolver.reinitialize();
		double stepsUsed = __eventSolver.step();
		int __index = 0;
		cta = __state[__index++];
		omega = __state[__index++];
		System.arraycopy(__state, __index, y1, 0, y1.length); // y1 is an array
		__index += y1.length;
		System.arraycopy(__state, __index, y3, 0, y3.length); // y3 is an array
		__index += y3.length;
		System.arraycopy(__state, __index, x2, 0, x2.length); // x2 is an array
		__index += x2.length;
		System.arraycopy(__state, __index, x4, 0, x4.length); // x4 is an array
		__index += x4.length;
		System.arraycopy(__state, __index, x5s, 0, x5s.length); // x5s is an array
		__index += x5s.length;
		System.arraycopy(__state, __index, x6s, 0, x6s.length); // x6s is an array
		__index += x6s.length;
		System.arraycopy(__state, __index, z7s, 0, z7s.length); // z7s is an array
		__index += z7s.length;
		System.arraycopy(__state, __index, y8s, 0, y8s.length); // y8s is an array
		__index += y8s.length;
		System.arraycopy(__state, __index, y9s, 0, y9s.length); // y9s is an array
		__index += y9s.length;
		t = __state[__index++];
		// NaN is checked after the copy-back, so the model variables already hold the failed state
		// when the dialog appears.
		if (Double.isNaN(stepsUsed)) { __errorAction(); }
	}

	public double[] getState() { return __state; }
	/**
	 * Unpacks the trial state to keep the index aligned with the layout; every rate except the
	 * omega row is built from model fields rather than from the unpacked values. The omega row is
	 * a driving term minus linear damping, for example a2 = 0.482175 at rest with cta = 0 and no
	 * split ring.
	 */
	public void getRate(double[] _state, double[] _rate) {
		int __index = 0;
		_rate[_rate.length - 1] = 0;
		int __local_index = 0;
		double cta = _state[__local_index++];
		double omega = _state[__local_index++];
		System.arraycopy(_state, __local_index, _y1, 0, _y1.length); // y1 is an array
		__local_index += _y1.length;
		System.arraycopy(_state, __local_index, _y3, 0, _y3.length); // y3 is an array
		__local_index += _y3.length;
		System.arraycopy(_state, __local_index, _x2, 0, _x2.length); // x2 is an array
		__local_index += _x2.length;
		System.arraycopy(_state, __local_index, _x4, 0, _x4.length); // x4 is an array
		__local_index += _x4.length;
		System.arraycopy(_state, __local_index, _x5s, 0, _x5s.length); // x5s is an array
		__local_index += _x5s.length;
		System.arraycopy(_state, __local_index, _x6s, 0, _x6s.length); // x6s is an array
		__local_index += _x6s.length;
		System.arraycopy(_state, __local_index, _z7s, 0, _z7s.length); // z7s is an array
		__local_index += _z7s.length;
		System.arraycopy(_state, __local_index, _y8s, 0, _y8s.length); // y8s is an array
		__local_index += _y8s.length;
		System.arraycopy(_state, __local_index, _y9s, 0, _y9s.length); // y9s is an array
		__local_index += _y9s.length;
		double t = _state[__local_index++];

		_rate[__index++] = omega;
		// getAlpha changes the sign fields on every call, so the number of rate evaluations a
		// solver makes per step affects sign, sign2, sign3 and sign4. The marker rates below and
		// the view arrows both read these fields.
		_rate[__index++] = getAlpha(cta) - bf * omega;
		// Markers on the loop sides move at three times their set speed times sign. For example,
		// vy1 = 0.16 and sign = 1 give 0.48, or 0.024 per step at dt = 0.05; when getAlpha sets
		// sign to 0, these markers stop.
		for(int __count = 0; __count <_y1.length; __count++) {
			_rate[__index++] = vy1*sign*3;
		}

		for(int __count = 0; __count <_y3.length; __count++) {
			_rate[__index++] = vy3*sign*3;
		}

		for(int __count = 0; __count <_x2.length; __count++) {
			_rate[__index++] = vx2*sign*3;
		}

		for(int __count = 0; __count <_x4.length; __count++) {
			_rate[__index++] = vx4*sign*3;
		}

		for(int __count = 0; __count <_x5s.length; __count++) {
			_rate[__index++] = -v0*sign*3;
		}

		for(int __count = 0; __count <_x6s.length; __count++) {
			_rate[__index++] = v0*sign*3;
		}

		for(int __count = 0; __count <_z7s.length; __count++) {
			_rate[__index++] = vz7*sign3;
		}

		for(int __count = 0; __count <_y8s.length; __count++) {
			_rate[__index++] = -vy8*sign3;
		}

		for(int __count = 0; __count <_y9s.length; __count++) {
			_rate[__index++] = vy8*sign3;
		}

		_rate[__index++] = 1;  // This is the rate of change of time

	}

}

/**
 * Rotates vb and the projected positions by cta, and keeps every marker inside its slot of width
 * D; on side 1, slot i spans -b + D*i to -b + D*(i+1). With D = 0.375, a y1[1] at 0.01 has left
 * [-0.375, 0] and becomes -0.365. Only one D is added or removed per call, so a marker that moves
 * more than D between updates is not brought fully back.
 */
public void _constraints1() { // Belongs to activity particles
	cs = Math.cos(cta);
	sc = Math.sin(cta);
	vb[1] = 2 * b * sc;
	vb[2] = 2 * b * cs;
	y2s = y2 * sc;
	z2s = y2 * cs;
	y4s = y4 * sc;
	z4s = y4 * cs;
	for (int i = 0; i < n; i++) {
		if (y1[i] > -b + D * (i + 1)) {
			y1[i] = y1[i] - D;
		}

		else if (y1[i] < -b + D * i) 
		{
			y1[i] = y1[i] + D;
		}

		if (y3[i] < b - D * (i + 1)) 
		{
			y3[i] = y3[i] + D;
		}

		else if (y3[i] > b - D * i) 
		{
			y3[i] = y3[i] - D;
		}

		if (x2[i] < a - D * (i + 1)) 
		{
			x2[i] = x2[i] + D;
		}

		else if (x2[i]>a-D*i)
		{
			x2[i] = x2[i] - D;
		}

		if (x4[i] > -a+D*(i+1))
		{
			x4[i] = x4[i] - D;
		}

		else if (x4[i]<-a+D*i)
		{
			x4[i] =x4[i] + D;
		}


		// Projects side 1 and side 3 positions onto the rotated plane. Below, s1[i] is cleared
		// when (y1[i]-R)*(y1[i]+R) is negative, which happens only when y1[i] lies strictly
		// between -R and R: with R = 0.1875, y1 = 0 clears the flag and y1 = -0.375 sets it.
		y1s[i]= y1[i]*(sc);
    	z1s[i]= y1[i]*(cs);
    	y3s[i]= y3[i]*(sc);
    	z3s[i]= y3[i]*(cs);
//start of seperating the current loop
    		if ((y1[i]-R)*(y1[i]+R)<0)
    		{
    			s1[i] = false;
    		} 
    		else
    		{
    			s1[i] = true;
    		}


//end of seperating the current loop
  	}

	// The brush and wire markers wrap the same way over narrower slots: z7s in steps of 2.25R/4,
	// about 0.105, starting from -1.15R, and y8s and y9s in steps of R/2, that is 0.09375,
	// starting from -2R.
	for( int i = 0; i < 4; i++ )
	{


  		if (x5s[i] < (a+8*R) - (i+1) * D ) 
  		{
  			x5s[i]=x5s[i]+D;
  		}
  		else if (x5s[i]>(a+8*R)-i*D)
       	{
      		x5s[i] = x5s[i] - D;
  		}

  		if (x6s[i]>a+(i+1)*D)
  		{
  			x6s[i]=x6s[i]-D;
  		}
  		else if (x6s[i]<a+i*D)
  		{
  			x6s[i] =x6s[i] +D;
  		}

  		if (z7s[i]>-R*1.15+(i+1)*2.25*R/4)
  		{
  			z7s[i]=z7s[i]-2.25*R/4;
  		}
  		else if (z7s[i]<-R*1.15+i*2.25*R/4)
  		{
  			z7s[i]=z7s[i]+2.25*R/4;
  		}

  		if (y8s[i]>(0.0-(R*2))+(i+1)*((R*2.0)/4))
  		{
  			y8s[i]=y8s[i]- R*2/4;
  		}
  		else if (y8s[i]<0.0-(R*2)+i*((R*2.0)/4))
  		{
  			y8s[i]=y8s[i]+R*2/4;
  		}

		if (y9s[i]>(0.0-(R*2))+(i+1)*((R*2.0)/4))
  		{
  			y9s[i]=y9s[i]- R*2/4;
  		}
  		else if (y9s[i]<0.0-(R*2)+i*((R*2.0)/4))
  		{
  			y9s[i]=y9s[i]+R*2/4;
  		}

  	}
}

public void _constraints2() { 
}

/**
 * atan2 gives ctadegree in (-180, 180], and ctadegree0360 shifts negative values by 360: sc = -1
 * and cs = 0 give -90 and then 270. cta02pi keeps the radian value in (-pi, pi], which getAlpha
 * compares against cta1 and cta2.
 */
public void _constraints3() { 
 	ctadegree =Math. atan2(sc, cs)*180/pi ;

  	if (ctadegree < 0)
  	{
  		ctadegree0360 = ctadegree + 360;
  	}
  	else 
  	{
  		ctadegree0360 = ctadegree;
  	}
  	cta02pi = Math.atan2(sc, cs);
  	omegadegree = omega*180/pi;
  	// cta1 always mirrors cta2 about zero, and both are taken from cta2degree, so after the first
  	// update the reset values of cta1 and cta2 no longer apply.
  	cta1degree = -cta2degree;
  	cta1 = cta1degree*pi/180;
  	cta2 = cta2degree*pi/180;
}

public void setparam()//initilization parameters have changed
{ 
	a2 = I*L*B*b/Inertia;
  	v0 = 4*size*I;
  	vy1 = vx4 = v0;
  	vx2= -v0;
  	vy3 = -v0;
  	BZ0=-(zmin+((B+2)*range)/4);
}

public double getAlpha(double angle)
{
		sign2 = sign;
		sign3 = sign4;
		// While Is is false, each call flips sign and sign3, so two calls in a row restore them.
		if (Is==false)
		{
			sign=-sign;
		}
		if (Is==false)
		{
			sign3=-sign3;
		}
		if (I>0)
		{
			sign4 = 1;
		}
		else
		{
			sign4 = -1;
		}

		// With the split ring, a2*|cos(angle)| is applied only inside four windows of cta02pi, one
		// per quadrant and bounded by cta1 and cta2, with sign set to 1 on the cos >= 0 side and
		// -1 on the other. cta02pi comes from the last _constraints3 run, not from the angle
		// argument. Outside every window the result is 0, and sign and sign4 become 0, which halts
		// the side markers.
		if (splitring ==true)
		{	
		if ((Math.cos(angle) >=0)&&(cta02pi<=cta2)&&(cta02pi<=pi/2)&&(cta02pi>=0))
		{
			sign = 1;
			return a2*Math.abs(Math.cos(angle));
		}
		else if ((Math.cos(angle) <=0)&&(cta02pi >= (pi-cta2))&&(cta02pi>=pi/2)&&(cta02pi<=pi))
		{
			sign = -1;
			return a2*Math.abs(Math.cos(angle));
		}
		else if ((Math.cos(angle) <=0)&&(cta02pi <= (-pi-cta1))&&(cta02pi>=-pi)&&(cta02pi<=-pi/2))
		{
			sign = -1;
			return a2*Math.abs(Math.cos(angle));
		}
		else if ((Math.cos(angle) >=0)&&(cta02pi >= cta1)&&(cta02pi>=-pi/2)&&(cta02pi<=0))
		{
			sign = 1;
			return a2*Math.abs(Math.cos(angle));
		}
		else
		{ 
			sign = 0;
			sign4 = 0;
			return 0;
		}
		}
		else
		{
			// Without the split ring the term is a2*cos(angle), which reverses each half turn:
			// 0.482175 at angle 0 and -0.482175 at pi.
			return a2*Math.cos(angle);
		}

}

	/**
	 * Each matching name sets its flag, and a name that matches none prints a warning. Toggling
	 * "Evol Page" also resets the solvers.
	 */
	public void _setPageEnabled(String _pageName, boolean _enabled) {
		int _count = 0;
		if ("Init Page".equals(_pageName)) {
			_count++;
			_isEnabled_initialization1 = _enabled;
		}
		if ("Evol Page".equals(_pageName)) {
			_count++;
			_isEnabled_evolution1 = _enabled;
			_resetSolvers();
		}
		if ("particles".equals(_pageName)) {
			_count++;
			_isEnabled_constraints1 = _enabled;
		}
		if ("force".equals(_pageName)) {
			_count++;
			_isEnabled_constraints2 = _enabled;
		}
		if ("ctadegree".equals(_pageName)) {
			_count++;
			_isEnabled_constraints3 = _enabled;
		}
		if (_count==0) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
	}

	public boolean _method_for_Label_visible( ) {
		return label;
	}

	/**
	 * 4R equals b only because R = b / n with n = 4, so these points sit on the loop's rotated
	 * edge, for example at (y, z) = (0, 0.75) when cta = 0.
	 */
	public double _method_for_A_y( ) {
		return R*sc*4;
	}

	public double _method_for_A_z( ) {
		return R*cs*4;
	}

	public double _method_for_B_x( ) {
		return -a;
	}

	public double _method_for_B_y( ) {
		return R*sc*4;
	}

	public double _method_for_B_z( ) {
		return R*cs*4;
	}

	public double _method_for_C_x( ) {
		return -a;
	}

	public double _method_for_C_y( ) {
		return -R*sc*4;
	}

	public double _method_for_C_z( ) {
		return -R*cs*4;
	}

	public double _method_for_D_y( ) {
		return -R*sc*4;
	}

	public double _method_for_D_z( ) {
		return -R*cs*4;
	}

	public double _method_for_axle_x( ) {
		return 6*R;
	}

	public double _method_for_axle_sizeX( ) {
		return -D*6;
	}

	public double _method_for_P_x( ) {
		return 6*R;
	}

	public double _method_for_Q_x( ) {
		return -6*R;
	}

	public double _method_for_X_x( ) {
		return a+8*R;
	}

	public double _method_for_X_y( ) {
		return R*sc;
	}

	public double _method_for_X_z( ) {
		return R*cs;
	}

	public double _method_for_Y_x( ) {
		return a+8*R;
	}

	public double _method_for_Y_y( ) {
		return -R*sc;
	}

	public double _method_for_Y_z( ) {
		return -R*cs;
	}

	public double _method_for_seeme_y( ) {
		return R*sc*4;
	}

	public double _method_for_seeme_z( ) {
		return R*cs*4;
	}

	public double _method_for_plane3Dcoil_lineWidth( ) {
		return stroke*3;
	}

	public double _method_for_mask_y( ) {
		return -R*sc;
	}

	public double _method_for_mask_z( ) {
		return -R*cs;
	}

	public double _method_for_mask_sizeY( ) {
		return R*sc*2*0.9;
	}

	public double _method_for_mask_sizeZ( ) {
		return R*cs*2*0.9;
	}

	public double _method_for_mask_lineWidth( ) {
		return stroke*3.1;
	}

	public double _method_for_segment3DRight_y( ) {
		return R*sc;
	}

	public double _method_for_segment3DRight_z( ) {
		return R*cs;
	}

	public double _method_for_segment3DRight_sizeX( ) {
		return 8*R;
	}

	public double _method_for_segment3DRight_lineWidth( ) {
		return stroke*3;
	}

	public double _method_for_segment3D2Left_y( ) {
		return -R*sc;
	}

	public double _method_for_segment3D2Left_z( ) {
		return -R*cs;
	}

	public double _method_for_segment3D2Left_sizeX( ) {
		return 8*R;
	}

	public double _method_for_segment3D2Left_lineWidth( ) {
		return stroke*3;
	}

	public double _method_for_analyticCurve3Dsplitringred_lineWidth( ) {
		return stroke*5;
	}

	public double _method_for_analyticCurve3D2splitringblack_lineWidth( ) {
		return stroke*5;
	}

	public boolean _method_for_analyticCurve3D2splitringblack_visible( ) {
		return splitring;
	}

	public double _method_for_brushtop_x( ) {
		return 8*R + a;
	}

	public double _method_for_brushtop_z( ) {
		return R*1.15;
	}

	public double _method_for_brushtop_sizeX( ) {
		return R/4;
	}

	public double _method_for_brushtop_sizeY( ) {
		return R/4;
	}

	public double _method_for_brushtop_sizeZ( ) {
		return R/4;
	}

	public double _method_for_brushbottom_x( ) {
		return 8*R + a;
	}

	public double _method_for_brushbottom_z( ) {
		return -R*1.15;
	}

	public double _method_for_brushbottom_sizeX( ) {
		return R/4;
	}

	public double _method_for_brushbottom_sizeY( ) {
		return R/4;
	}

	public double _method_for_brushbottom_sizeZ( ) {
		return R/4;
	}

	public double _method_for_springtop_x( ) {
		return a+8*R;
	}

	public double _method_for_springtop_sizeX( ) {
		return a+8*R-(a+8*R);
	}

	public double _method_for_springtop_sizeY( ) {
		return sc*R;
	}

	public double _method_for_springtop_sizeZ( ) {
		return cs*R-R;
	}

	public boolean _method_for_springtop_visible( ) {
		return !splitring;
	}

	public double _method_for_springtop_radius( ) {
		return R/10;
	}

	public double _method_for_springtop_lineWidth( ) {
		return stroke*2;
	}

	public double _method_for_spring3Dbot_x( ) {
		return a+8*R;
	}

	public double _method_for_spring3Dbot_z( ) {
		return -R;
	}

	public double _method_for_spring3Dbot_sizeX( ) {
		return a+8*R-(a+8*R);
	}

	public double _method_for_spring3Dbot_sizeY( ) {
		return -sc*R;
	}

	public double _method_for_spring3Dbot_sizeZ( ) {
		return -cs*R+R;
	}

	public boolean _method_for_spring3Dbot_visible( ) {
		return !splitring;
	}

	public double _method_for_spring3Dbot_radius( ) {
		return R/10;
	}

	public double _method_for_spring3Dbot_lineWidth( ) {
		return stroke*2;
	}

	public double _method_for_analyticCurve3Dsplitringred2_lineWidth( ) {
		return stroke*5;
	}

	public double _method_for_analyticCurve3Dsplitringred22_max( ) {
		return cta+pi;
	}

	public double _method_for_analyticCurve3Dsplitringred22_lineWidth( ) {
		return stroke*5;
	}

	public double _method_for_wiretop_x( ) {
		return 8*R + a;
	}

	public double _method_for_wiretop_z( ) {
		return R*1.15;
	}

	public double _method_for_wiretop_sizeY( ) {
		return -R*2;
	}

	public double _method_for_wiretop_lineWidth( ) {
		return stroke*1.5;
	}

	public double _method_for_wiredown_x( ) {
		return 8*R + a;
	}

	public double _method_for_wiredown_z( ) {
		return -R*1.15;
	}

	public double _method_for_wiredown_sizeY( ) {
		return -R*2;
	}

	public double _method_for_wiredown_lineWidth( ) {
		return stroke*1.5;
	}

	public double _method_for_wiretopdown_x( ) {
		return 8*R + a;
	}

	public double _method_for_wiretopdown_y( ) {
		return -R*2;
	}

	public double _method_for_wiretopdown_z( ) {
		return R*1.15;
	}

	public double _method_for_wiretopdown_sizeZ( ) {
		return -R;
	}

	public double _method_for_wiretopdown_lineWidth( ) {
		return stroke*1.5;
	}

	public double _method_for_wirebotup_x( ) {
		return 8*R + a;
	}

	public double _method_for_wirebotup_y( ) {
		return -R*2;
	}

	public double _method_for_wirebotup_z( ) {
		return -R*1.15;
	}

	public double _method_for_wirebotup_lineWidth( ) {
		return stroke*1.5;
	}

	/**
	 * At I = 0 both the plus and the minus battery groups are visible, because their tests overlap
	 * at zero.
	 */
	public boolean _method_for_Batterycurrentplus_visible( ) {
		return I>=0;
	}

	public double _method_for_batteryplus_x( ) {
		return 8*R + a;
	}

	public double _method_for_batteryplus_y( ) {
		return -R*2;
	}

	public double _method_for_batteryplus_z( ) {
		return R/2;
	}

	public double _method_for_batteryplus_sizeX( ) {
		return R/4;
	}

	public double _method_for_batteryplus_sizeY( ) {
		return R/4;
	}

	public double _method_for_batteryplus_sizeZ( ) {
		return R/16;
	}

	public double _method_for_batterybody_x( ) {
		return 8*R + a;
	}

	public double _method_for_batterybody_y( ) {
		return -R*2;
	}

	public double _method_for_batterybody_sizeX( ) {
		return R/2;
	}

	public double _method_for_batterybody_sizeY( ) {
		return R/2;
	}

	public double _method_for_plus_x( ) {
		return 8*R + a;
	}

	public double _method_for_plus_y( ) {
		return -R*2.5;
	}

	public double _method_for_plus_z( ) {
		return R/2;
	}

	public boolean _method_for_Batterycurrentminus_visible( ) {
		return I<=0;
	}

	public double _method_for_batteryplus2_x( ) {
		return 8*R + a;
	}

	public double _method_for_batteryplus2_y( ) {
		return -R*2;
	}

	public double _method_for_batteryplus2_z( ) {
		return -R/2;
	}

	public double _method_for_batteryplus2_sizeX( ) {
		return R/4;
	}

	public double _method_for_batteryplus2_sizeY( ) {
		return R/4;
	}

	public double _method_for_batteryplus2_sizeZ( ) {
		return R/16;
	}

	public double _method_for_batterybody2_x( ) {
		return 8*R + a;
	}

	public double _method_for_batterybody2_y( ) {
		return -R*2;
	}

	public double _method_for_batterybody2_sizeX( ) {
		return R/2;
	}

	public double _method_for_batterybody2_sizeY( ) {
		return R/2;
	}

	public double _method_for_plus2_x( ) {
		return 8*R + a;
	}

	public double _method_for_plus2_y( ) {
		return -R*2.5;
	}

	public double _method_for_plus2_z( ) {
		return -R/2;
	}

	public double _method_for_batterywire_x( ) {
		return 8*R + a;
	}

	public double _method_for_batterywire_y( ) {
		return -R*2;
	}

	public double _method_for_batterytopy_x( ) {
		return 8*R + a;
	}

	public double _method_for_batterytopy_z( ) {
		return R*1.15;
	}

	public double _method_for_batterybot_x( ) {
		return 8*R + a;
	}

	public double _method_for_batterybot_z( ) {
		return -R*1.15;
	}

	public double _method_for_topwire_y( ) {
		return R*sc;
	}

	public double _method_for_topwire_z( ) {
		return R*cs;
	}

	public double _method_for_botwire_y( ) {
		return -R*sc;
	}

	public double _method_for_botwire_z( ) {
		return -R*cs;
	}

	/**
	 * The force arrows on the two sides point opposite ways, each with magnitude a2 and a
	 * direction set by sign2.
	 */
	public double _method_for_arrowSet3DForce_sizeY( ) {
		return a2*sign2;
	}

	public double _method_for_arrowSet3DForce1right_sizeY( ) {
		return -a2*sign2;
	}

	public double _method_for_arrowSet3DF2falseforcenotrealwireright_y( ) {
		return -R*sc;
	}

	public double _method_for_arrowSet3DF2falseforcenotrealwireright_z( ) {
		return -R*cs;
	}

	public double _method_for_arrowSet3DF2falseforcenotrealwireright_sizeY( ) {
		return -a2*sign2;
	}

	public double _method_for_arrowSet3DF3falseforcenotrealwireleft_y( ) {
		return R*sc;
	}

	public double _method_for_arrowSet3DF3falseforcenotrealwireleft_z( ) {
		return R*cs;
	}

	public double _method_for_arrowSet3DF3falseforcenotrealwireleft_sizeY( ) {
		return a2*sign2;
	}

	/**
	 * Velocity arrows on sides 1 and 3 tilt with the loop through sc and cs, while the arrows on
	 * sides 2 and 4 stay along x and are scaled by 3, like the marker rates.
	 */
	public double _method_for_arrowSet3DV1notcrictical_sizeY( ) {
		return vy1*sign*sc;
	}

	public double _method_for_arrowSet3DV1notcrictical_sizeZ( ) {
		return vy1*sign*cs;
	}

	public double _method_for_arrowSet3DV2rightcritical_sizeX( ) {
		return vx2*sign*3;
	}

	public double _method_for_arrowSet3DV3notcritical_sizeY( ) {
		return vy3*sign*sc;
	}

	public double _method_for_arrowSet3DV3notcritical_sizeZ( ) {
		return vy3*sign*cs;
	}

	public double _method_for_arrowSet3DV4critical_sizeX( ) {
		return vx4*sign*3;
	}

	/**
	 * Arrow length scales with B, giving 0.8572 with xmax = 1.
	 */
	public double _method_for_vectorField3DBField_length( ) {
		return (xmax)* B;
	}

	public double _method_for_l_current_z( ) {
		return zmax*1.5;
	}

	/**
	 * With zmin = -1 and zmax = 1, the magnet blocks sit at z = -1 and 1 with thickness 0.25, and
	 * the pole labels sit at about -1.111 and 1.111.
	 */
	public double _method_for_box3D_z( ) {
		return (zmin-zmax)/2;
	}

	public double _method_for_box3D_sizeX( ) {
		return xmax-xmin;
	}

	public double _method_for_box3D_sizeY( ) {
		return ymax-ymin;
	}

	public double _method_for_box3D_sizeZ( ) {
		return (zmax-zmin)/8;
	}

	/**
	 * Which magnet pair shows depends on the sign of B: one pair for B > 0, the other for B < 0,
	 * and none at B = 0.
	 */
	public boolean _method_for_box3D_visible( ) {
		return B>0;
	}

	public double _method_for_N_z( ) {
		return (zmin-zmax)/1.8;
	}

	public boolean _method_for_N_visible( ) {
		return B>0;
	}

	public double _method_for_box3D2_z( ) {
		return -(zmin-zmax)/2;
	}

	public double _method_for_box3D2_sizeX( ) {
		return xmax-xmin;
	}

	public double _method_for_box3D2_sizeY( ) {
		return ymax-ymin;
	}

	public double _method_for_box3D2_sizeZ( ) {
		return (zmax-zmin)/8;
	}

	public boolean _method_for_box3D2_visible( ) {
		return B>0;
	}

	public double _method_for_S_z( ) {
		return -(zmin-zmax)/1.8;
	}

	public boolean _method_for_S_visible( ) {
		return B>0;
	}

	public boolean _method_for_magnetsBless0_visible( ) {
		return B<0;
	}

	public double _method_for_box3D3_z( ) {
		return -(zmin-zmax)/2;
	}

	public double _method_for_box3D3_sizeX( ) {
		return xmax-xmin;
	}

	public double _method_for_box3D3_sizeY( ) {
		return ymax-ymin;
	}

	public double _method_for_box3D3_sizeZ( ) {
		return (zmax-zmin)/8;
	}

	public double _method_for_N2_z( ) {
		return -(zmin-zmax)/1.8;
	}

	public double _method_for_box3D22_z( ) {
		return (zmin-zmax)/2;
	}

	public double _method_for_box3D22_sizeX( ) {
		return xmax-xmin;
	}

	public double _method_for_box3D22_sizeY( ) {
		return ymax-ymin;
	}

	public double _method_for_box3D22_sizeZ( ) {
		return (zmax-zmin)/8;
	}

	public double _method_for_S2_z( ) {
		return (zmin-zmax)/1.8;
	}

	public void _method_for_playPauseButton_actionOn( ) {
		_play();
	}

	public void _method_for_playPauseButton_actionOff( ) {
		_pause();
	}

	public void _method_for_resetButton_action( ) {
		_reset();
	}

	/**
	 * The branch is chosen by Is, which this method reads but does not set. The else branch
	 * negates the side speeds and v0 each time it runs, so repeated calls alternate their
	 * direction until setparam derives them again from I.
	 */
	public void _method_for_currentelectron_action( ) {
		if (Is==true)
		{
			sign = 1;
			sign3 = -sign3;
			vy1 = vy1;
			vy3 = vy3;
			vx2 = vx2;
			vx4 = vx4;
			v0=v0;
			clr = yellow;
			clr2=yellow;
			clabel = "+";
			l_current = "Current flow";
		}
		else {
			sign = -1;
			sign3 = sign3;
			vy1 = -vy1;
			vy3 = -vy3;
			vx2 = -vx2;
			vx4 = -vx4;
			v0 = -v0;
			clr = green;
			clr2 = green2;
			clabel = "-";
			l_current = "Elecron flow";
		} 
	}

	public double _method_for_force_variable( ) {
return a2*sign2;
	}

	/**
	 * Calls getAlpha, so reading this value also changes the sign fields.
	 */
	public double _method_for_alphadegree_variable( ) {
return (getAlpha(cta)-bf*omega)*180/pi;
	}

	public void _method_for_slidersplitring_dragaction( ) {
_initialize();
	}

	/**
	 * Recomputes a2 and the marker speeds from the new value; for example, I = 2 gives v0 = 0.32
	 * and a2 = 0.96435.
	 */
	public void _method_for_sliderI_dragaction( ) {
setparam();
	}

	public void _method_for_sliderB_dragaction( ) {
setparam();
	}

	private ExternalAppsHandler _external = new ExternalAppsHandler(this);

	public double range=2;  //Range will control the drawing range of all the objects and classes
	public double xmin=-range/2;
	public double xmax= range/2;
	public double ymin=-range/2;
	public double ymax= range/2;
	public double zmin=-range/2;
	public double zmax= range/2;
	public double t=0;
	public double dt=0.05;  // time step
	public double size=range/50;
	public double size2=size/2;  // radius of the particles
	public double stroke=2;  // line thickness
	public double pi= Math.PI;  // defining pi
	public Object blue= new Color(0,0,255);
	public Object green= new Color(0,255,0);
	public Object green2 = new Color(0,255,0,255);
	public Object yellow= new Color(255,255,0);
	public Object clr=yellow;
	public Object clr2=yellow;
	public String clabel="current flow";
  // SetUp of DC motor
  public double a=0.75*range/2; //length of the loop
  public double b=0.75*range/2; //width of the loop
  public double[] va;
  public double[] vb;
  public int n=4;
  public boolean[] s1;

  public double v0=size*8;//velocity of current;
  public double x1=a,vy1=0;
  public double[] y1;//position of current on side1;
  public double x2[];
  public double y2=b,vx2=-v0;//position of current on side2;
  public double x3=-a,vy3=-v0;
  public double[] y3;//position of current on side3;
  public double x4[];
  public double y4=-b,vx4=v0;//position of current on side4;
  public double vz7=v0;//velocity of brush
  public double vy8=-v0;//velocity of the brush
  public double sign = 1, sign0, sign3=1, sign4;
  public boolean Is=false;
  public double cta=0;//angle of current loop relevent to the X-axis
  public double cta02pi;
  public double sc=Math.sin(cta);
  public double cs=Math.cos(cta);
  public double[] x5s,x6s,z7s,y8s,y9s;
  public double ctadegree,ctadegree0360;
  public double x1s=x1,x3s=x3;
  public double[] y1s,z1s,x2s;
  public double y2s=y2*sc;
  public double z2s=y2*cs;
  public double[] y3s,z3s,x4s;
  public double y4s=y4*sc;
  public double z4s=y4*cs;

  // static laws
  public double I=1;//amplitude of the current
  public double L=a;//depth of the current "boxed" image of magnetic field
  public double B=0.8572000000000002;
  public double omega=0;
  public double omegadegree;//angular speed
  public double Inertia=1;//Inertia
  public double a2=I*L*B*b/Inertia;//acceleration 

  public double bf=0.2;
  public boolean  showF=true,showV=true,showBF=true;
  public String l_current="Direct Current Electrical Motor";
  /**
   * With b = 0.75 and n = 4, R = 0.1875 and D = 0.375; D is the width of each marker's slot on a
   * side.
   */
  public double R=b/(n);
  public double D=2*(R);
  public double cta1=-pi/2+pi/18;
  public double cta2=pi/2-pi/18;
  public double cta1degree,cta2degree;
  /**
   * Keeps sign from before the latest getAlpha call and sets the direction of the force arrows.
   */
  public double sign2=1;
  public double[][][] bfx,bfy,bfz;
  public double BZ0;
  public boolean label=true;
  public boolean splitring=false;

	/**
	 * Per-page switches, checked in _initializeModel, _stepModel and _updateModel and set by
	 * _setPageEnabled.
	 */
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;
	private boolean _isEnabled_constraints2 = true;
	private boolean _isEnabled_constraints3 = true;
	/**
	 * Built in _resetModel and dropped in _freeMemory.
	 */
	private _ODE_evolution1 _ODEi_evolution1;

} // End of the Model class
