/*
 * Draws a 125-pixel preview of a stick response curve and shows its dual rate, expo and dead band
 * percentages as text. init creates the canvas once, subscribes one listener to the three
 * slider-change topics under this control's id, and then calls update. update turns the three
 * package-visible percent fields into the fractions and the expo tangent that applyCurve reads,
 * writes the labels, and redraws. draw samples applyCurve from -100 to 100, paints the graph and
 * hands the canvas image to the image element as a new texture. Every lookup goes through the
 * popup named popupFlightCurve, so that popup must be findable whenever init or update runs.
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

public class StickCurveController implements Controller {

	/**
	 * Percent inputs read by update; the float fields below are derived from them and are
	 * refreshed only when update runs.
	 */
	int expoPercent = 0;
	int drPercent = 100;
	int deadBandPercent = 0;
	private ImageCanvas canvas;
	private Nifty nifty;
	private Screen screen;
	/**
	 * Sample spacing in stick percent; 4 gives 51 samples from -100 to 100 inclusive, so 50 red
	 * segments.
	 */
	private int step = 4;
	/**
	 * With scale 0.5 and offset 62, the range -100..100 maps to pixels 12..112, which is the gray
	 * frame drawn in draw, and 0 lands on the center axis at 62.
	 */
	private float scaleX = 0.5f;
	private float offsetX = 62.0f;
	private float scaleY = 0.5f;
	private float offsetY = 62.0f;
	private float scale = 1.0f;
	private float expoFraction = 0.0f;
	/**
	 * Holds tan(expo fraction * pi/4), so 0% gives 0 and applyCurve skips expo, while 100% gives
	 * 1.
	 */
	private float expoTan = 0.0f;
	private float deadBandFraction = 0.0f;
	String controlId;
	private float red = ColorTheme.defaultPanelColor.getRed();
	private float green = ColorTheme.defaultPanelColor.getGreen();
	private float blue = ColorTheme.defaultPanelColor.getBlue();
	private EventTopicSubscriber sliderListener;

	@Override
	public void bind(Nifty nifty, Screen screen, Element element,
			Parameters parameter) {
		this.nifty = nifty;
		this.screen = screen;
	}

	@Override
	public void init(Parameters parameter) {
		controlId = parameter.get("id");
		// The null checks keep a repeated init from replacing the canvas or subscribing the
		// listener to each topic a second time.
		if(canvas == null) {
			canvas = new ImageCanvas(Image.Format.RGB8, 125, 125);
		}
		if(sliderListener == null) {
			sliderListener = new StickCurveSubscriber(this);
			
			nifty.subscribe(screen, controlId+"#sliderDeadBand", SliderChangedEvent.class, sliderListener);
			nifty.subscribe(screen, controlId+"#sliderExpo", SliderChangedEvent.class, sliderListener);
			nifty.subscribe(screen, controlId+"#sliderDR", SliderChangedEvent.class, sliderListener);
		}
		// update looks up labels in popupFlightCurve, so init has to run when that popup exists.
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

	/**
	 * Pushes the given values into the expo, dual rate and dead band sliders, found by this
	 * control's id inside popupFlightCurve.
	 */
	public void setExpoDRDeadBeand(float expo, float dr, float deadBand) {
		Slider expoSlider = nifty.findPopupByName("popupFlightCurve").findNiftyControl(controlId+"#sliderExpo", Slider.class);
		expoSlider.setValue(expo);
		Slider drSlider = nifty.findPopupByName("popupFlightCurve").findNiftyControl(controlId+"#sliderDR", Slider.class);
		drSlider.setValue(dr);
		Slider deadBandSlider = nifty.findPopupByName("popupFlightCurve").findNiftyControl(controlId+"#sliderDeadBand", Slider.class);
		deadBandSlider.setValue(deadBand);
	}

	/**
	 * Reads the slider itself rather than expoPercent, so it returns whatever the slider currently
	 * holds.
	 */
	public float getExpo() {
		Slider slider = nifty.findPopupByName("popupFlightCurve").findNiftyControl(controlId+"#sliderExpo", Slider.class);
		return slider.getValue();
	}
	
	public float getDeadBand() {
		Slider slider = nifty.findPopupByName("popupFlightCurve").findNiftyControl(controlId+"#sliderDeadBand", Slider.class);
		return slider.getValue();
	}

	public float getDR() {
		Slider slider = nifty.findPopupByName("popupFlightCurve").findNiftyControl(controlId+"#sliderDR", Slider.class);
		return slider.getValue();
	}

	private int myTransformX(int x) {
		return (int) (scaleX * x + offsetX);
	}

	private int myTransformY(int y) {
		return (int) (scaleY * y + offsetY);
	}

	private void draw() {
		// Clears the whole 125x125 canvas to the panel color, then draws a frame from 12 to 112
		// and two axes crossing at 62.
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
		// The first sample only seeds the previous point; segments are drawn from the second
		// sample on.
		x0 = y0 = -100;
		for (int i = -100 ; i <= 100; i+= step) {
			x=i;
			y = applyCurve(x);
			if(i>-100) {
				int rX0 = myTransformX(x0);
				int rY0 = myTransformX(y0);
				int rX = myTransformX(x);
				int rY = myTransformX(y);
				canvas.drawLine(rX0, rY0, rX, rY, 1.0f, ColorRGBA.Red, DrawMode.SET);
			}
			x0 = x;
			y0 = y;

		}

	    
	    // A fresh texture and NiftyImage wrap the canvas image on every redraw and replace the
	    // element's current image.
	    Texture2D texture = new Texture2D(canvas.getImage());
	    RenderImageJme renderImage = new RenderImageJme(texture);
	    Element imageElement = nifty.findPopupByName("popupFlightCurve").findElementById(controlId+"#image");
	    NiftyImage image = new NiftyImage(nifty.getRenderEngine(), renderImage);
	    imageElement.getRenderer(ImageRenderer.class).setImage(image);

	}
	
	// Maps a stick position in percent through dead band, expo and dual rate.
	private int applyCurve(int value) {
		// Example with dead band 20%: value 50 gives x 0.5 and y (0.5-0.2)/0.8 = 0.375, which
		// returns 38 at dual rate 100% and no expo.
		float x = value / 100.0f;
		float y = 0.0f;
		// An x of exactly 0 takes the else branch and yields 0 with or without a dead band.
		if(x>0) {
			if(x < deadBandFraction ) {
				y = 0.0f;
			} else {
				y = (x-deadBandFraction)/(1-deadBandFraction);
			}
		} else {
			if(x > -deadBandFraction ) {
				y = 0.0f;
			} else {
				y = (x+deadBandFraction)/(1-deadBandFraction);
			}
		}
		// Works on |y| and restores the sign afterwards. With a = 1 (expo 100%), the ends stay
		// fixed, since s 0 gives 0 and s 1 gives 1, while the middle drops: s 0.5 gives 1.5 -
		// sqrt(2), about 0.086.
		if(Math.abs(expoTan) > 0) {
			float a = expoTan;
			float s = Math.abs(y);
			boolean negative = y < 0;
			
			y = 1.0f - s + 1.0f/a*(1.0f-(float) Math.sqrt(1.0f-2.0f*a*(2.0f*s-1-a/2.0f))) ;
			if(negative) {
				y = -y;
			}
		}
		// Dual rate scales the final output, so 50% caps the returned value at plus or minus 50.
		y = scale * y;
		return Math.round(100 * y);
	}


	public void update() {
		Element dr = nifty.findPopupByName("popupFlightCurve").findElementById(controlId+"#dr");
		dr.getRenderer(TextRenderer.class).setText("D/R: " + drPercent + "%");
		Element expo = nifty.findPopupByName("popupFlightCurve").findElementById(controlId+"#expo");
		expo.getRenderer(TextRenderer.class).setText("Expo: " + expoPercent + "%");
		Element deadBand = nifty.findPopupByName("popupFlightCurve").findElementById(controlId+"#db");
		deadBand.getRenderer(TextRenderer.class).setText("Dead Band: " + deadBandPercent + "%");
		// These must be set before draw, which reads them through applyCurve.
		expoFraction = expoPercent/100.0f;
		scale = drPercent/100.0f;
		expoTan =  (float) Math.tan((float) Math.PI * expoFraction * 0.25f);
		deadBandFraction = deadBandPercent / 100.0f;
		draw();
	}

}
