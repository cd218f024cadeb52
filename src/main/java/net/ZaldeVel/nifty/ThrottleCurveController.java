/*
 * Draws a five-point throttle curve on a 125-pixel canvas and labels each point with its percent
 * and a derived throttle value. init reads omega100 from the control parameters, creates the
 * canvas once, subscribes one listener to five slider topics named slider0 to slider4, and then
 * calls update. update writes both label rows from controllerPercents, refreshes controllerValues
 * and redraws; setVals and getVal go straight to the sliders. All widgets are looked up inside the
 * popup named popupFlightCurve.
 */
package net.ZaldeVel.nifty;

import lib.image.paint.canvas.DrawMode;
import lib.image.paint.canvas.ImageCanvas;

import com.jme3.math.ColorRGBA;
import com.jme3.niftygui.RenderImageJme;
import com.jme3.texture.Image;
import com.jme3.texture.Texture2D;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.Controller;
import de.lessvoid.nifty.controls.Slider;
import de.lessvoid.nifty.controls.SliderChangedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.ImageRenderer;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.render.NiftyImage;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.controls.Parameters;

import java.util.Properties;

import org.bushe.swing.event.EventTopicSubscriber;

public class ThrottleCurveController implements Controller {

	/**
	 * One percent per curve point, indexes 0 to 4 for stick positions -100, -50, 0, 50 and 100;
	 * update and draw read it.
	 */
	int[] controllerPercents = new int[5];
	private ImageCanvas canvas;
	private Nifty nifty;
	private Screen screen;
	private float scaleX = 0.5f;
	private float offsetX = 62.0f;
	private float scaleY = 0.5f;
	private float offsetY = 62.0f;
	/**
	 * Fraction copy of controllerPercents, filled by update; its length also sets how many slider
	 * topics init subscribes to.
	 */
	private float[] controllerValues = {0.0f,0.0f,0.0f,0.0f,0.0f};
	String controlId;
	private float red = ColorTheme.defaultPanelColor.getRed();
	private float green = ColorTheme.defaultPanelColor.getGreen();
	private float blue = ColorTheme.defaultPanelColor.getBlue();
	private EventTopicSubscriber sliderListener;
	/**
	 * Scale for the throttle labels: a point at -100% shows 0, 0% shows half of omega, and 100%
	 * shows omega.
	 */
	private float omega;

	@Override
	public void bind(Nifty nifty, Screen screen, Element element,
			Parameters parameter) {
		this.nifty = nifty;
		this.screen = screen;
	}

	@Override
	public void init(Parameters parameter) {
		controlId = parameter.get("id");
		// Float.parseFloat throws if omega100 is missing or not a number, so the control needs
		// that parameter.
		omega = Float.parseFloat(parameter.get("omega100"));
		if(canvas == null) {
			canvas = new ImageCanvas(Image.Format.RGB8, 125, 125);
		}
		// Guarded so a repeated init does not subscribe the listener twice to each of the five
		// topics.
		if(sliderListener == null) {
			sliderListener = new ThrottleSliderListener(this);
			
			for(int i=0;i<controllerValues.length;i++) {
				nifty.subscribe(screen, controlId+"#slider"+i, SliderChangedEvent.class, sliderListener);
			}
		}
		update();
	}

	@Override
	public void onStartScreen() {
	}

	public void onEndScreen() {}

	@Override
	public void onFocus(boolean getFocus) {
	}

	@Override
	public boolean inputEvent(NiftyInputEvent inputEvent) {
		return false;
	}

	private int myTransformX(int x) {
		return (int) (scaleX * x + offsetX);
	}

	private int myTransformY(int y) {
		return (int) (scaleY * y + offsetY);
	}

	private void draw() {
		canvas.fillRect(0, 0, 125, 125, new ColorRGBA(red, green, blue, 1),
				DrawMode.SET);
		canvas.drawLine(12, 12, 112, 12, 1.0f, ColorRGBA.Gray, DrawMode.SET);
		canvas.drawLine(112, 12, 112, 112, 1.0f, ColorRGBA.Gray, DrawMode.SET);
		canvas.drawLine(112, 112, 12, 112, 1.0f, ColorRGBA.Gray, DrawMode.SET);
		canvas.drawLine(12, 112, 12, 12, 1.0f, ColorRGBA.Gray, DrawMode.SET);
		canvas.drawLine(62, 1, 62, 124, 1.0f, ColorRGBA.Gray, DrawMode.SET);
		canvas.drawLine(1, 62, 124, 62, 1.0f, ColorRGBA.Gray, DrawMode.SET);

		int x, x0;
		int y, y0;
		x0 = y0 = 0;
		// x runs -100, -50, 0, 50, 100 and y is the matching percent; with scale 0.5 and offset
		// 62, the x values map to pixels 12, 37, 62, 87 and 112.
		for (int i = -2 ; i < 3; i++) {
			x=i*50;
			y=controllerPercents[i+2];
			
			int rX0 = myTransformX(x0);
			int rY0 = myTransformY(y0);
			int rX = myTransformX(x);
			int rY = myTransformY(y);
			// The first point has no predecessor, so exactly four segments are drawn.
			if(i>-2) {
				canvas.drawLine(rX0, rY0, rX, rY, 1.0f, ColorRGBA.Red, DrawMode.SET);
			}
			x0 = x;
			y0 = y;

		}

	    
	    // The canvas image is wrapped in a fresh texture and NiftyImage on every redraw.
	    Texture2D texture = new Texture2D(canvas.getImage());
	    RenderImageJme renderImage = new RenderImageJme(texture);
	    Element imageElement = nifty.findPopupByName("popupFlightCurve").findElementById(controlId+"#image");
	    NiftyImage image = new NiftyImage(nifty.getRenderEngine(), renderImage);
	    imageElement.getRenderer(ImageRenderer.class).setImage(image);

	}
	
	public float getVal(int index) {
		Slider slider;
		slider = nifty.findPopupByName("popupFlightCurve").findNiftyControl(controlId+"#slider"+index, Slider.class);
		return slider.getValue();
	}

	/**
	 * Needs at least five values; slider4 is set first, then slider0 to slider3 in order.
	 */
	public void setVals(float[] values) {
		Slider slider;
		slider = nifty.findPopupByName("popupFlightCurve").findNiftyControl(controlId+"#slider"+(4), Slider.class);
		slider.setValue(values[4]);
		for(int i=0;i<4;i++) {
			slider = nifty.findPopupByName("popupFlightCurve").findNiftyControl(controlId+"#slider"+(i), Slider.class);
			slider.setValue(values[i]);
		}
	}

	public void setVals(int[] values) {
		Slider slider;
		slider = nifty.findPopupByName("popupFlightCurve").findNiftyControl(controlId+"#slider"+(4), Slider.class);
		// The int overload sets each slider to the negated value, so 30 becomes -30; the float
		// overload keeps the sign.
		slider.setValue(-values[4]);
		for(int i=0;i<4;i++) {
			slider = nifty.findPopupByName("popupFlightCurve").findNiftyControl(controlId+"#slider"+(i), Slider.class);
			slider.setValue(-values[i]);
		}
	}

	public void update() {
		Element percent;
		for (int i = 0; i < controllerPercents.length; i++) {
			percent = nifty.findPopupByName("popupFlightCurve").findElementById(controlId+"#controller" + i + "Percent");
			percent.getRenderer(TextRenderer.class).setText(controllerPercents[i]+"%");
		}
		Element throttle;
		for (int i = 0; i < controllerPercents.length; i++) {
			throttle = nifty.findPopupByName("popupFlightCurve").findElementById(controlId+"#controller" + i + "Throttle");
			// Throttle = round(0.5 * omega * 0.01 * (100 + percent)); with omega 2000 and percent
			// 50, this gives 0.5*2000*0.01*150 = 1500.
			throttle.getRenderer(TextRenderer.class).setText(""+Math.round(0.5f*omega*0.01f*(100 + controllerPercents[i])));
		}
		// The fractions are refreshed after the labels are written and before draw.
		for (int i = 0; i < controllerValues.length; i++) {
			controllerValues[i] = 0.01f*controllerPercents[i];
		}
		draw();
	}

}
