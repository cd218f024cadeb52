/*
 * Edits a five-point pitch curve in the popupFlightCurve popup: five sliders, a percent label and
 * a degree label per point, and a 125 by 125 pixel graph. init reads the control id and the
 * maxPitch parameter, creates the canvas, subscribes one PitchSliderSubscriber to sliders 0 to 4
 * and calls update once. update relabels every point from pitchValues, fills percentValues and
 * redraws the graph, so pitchValues must hold the current values before update is called. getVal
 * and the two setVals overloads read and write the sliders by index.
 */
package net.ZaldeVel.nifty;

import com.jme3.math.ColorRGBA;
import com.jme3.niftygui.RenderImageJme;
import com.jme3.texture.Image.Format;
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

import lib.image.paint.canvas.DrawMode;
import lib.image.paint.canvas.ImageCanvas;

import org.bushe.swing.event.EventTopicSubscriber;

public class PitchCurveController 
implements Controller
{
    private Nifty 				nifty;
    private Screen 				screen;
    
    private EventTopicSubscriber		sliderListener;
    
    /**
     * Percent values for the five curve points, from index 0 at the left of the graph to 4 at the
     * right; they start at zero, so the first draw is a flat line.
     */
    int[]					pitchValues = new int[5];
    private ImageCanvas				canvas;
    
    /**
     * Graph mapping is value*0.5+62 on both axes, so -100..100 maps to pixels 12..112, the gray
     * frame drawn in draw, and 0 maps to the center line at 62.
     */
    private float				curveScaleX = 0.5f;
    private float				curveOffsetX = 62;
    private float				curveScaleY = 0.5f;
    private float				curveOffsetY = 62;
    
    private float[]				percentValues = {0,0,0,0,0};
    
    private float				maxPitch;
    
    /**
     * The graph background uses the channels of the theme panel color.
     */
    private float 				redLevel = ColorTheme.panelColor.getRed();
    private float 				greenLevel = ColorTheme.panelColor.getGreen();
    private float 				blueLevel = ColorTheme.panelColor.getBlue();
    
    String					controlId;
    
    
    
    /** Standard bind method. */
    public void bind(Nifty nifty, Screen screen, Element element, Parameters parameter)
    {
	this.nifty = nifty;
	this.screen = screen;
    }

    
    /** Standard init method. */
    public void init(Parameters parameter)
    {
	controlId = parameter.get("id");
	
	// maxPitch must be present and numeric; update uses it to turn percent into degrees.
	maxPitch = Float.parseFloat(parameter.get("maxPitch"));

	canvas = new ImageCanvas(Format.RGB8, 125, 125);
	
	if (sliderListener == null) 
	{
	    sliderListener = new PitchSliderSubscriber(this);
	    
	    // The five slider ids end in 0 to 4, matching the indices of pitchValues.
	    for (int i=0; i<5; i++) {
		nifty.subscribe(screen, controlId+"#slider"+i, SliderChangedEvent.class, sliderListener);		
	    }
	}
	
	update();
    }
    
    
    public boolean inputEvent(NiftyInputEvent inputEvent) {
	return false;
    }

    
    public void onFocus(boolean getFocus) { }

    public void onStartScreen() { }

    public void onEndScreen() { }


    private void draw()
    {
	// Each redraw first overwrites the whole canvas with the background, then draws the frame and
	// axes, then the curve, so nothing from the previous curve remains.
	canvas.fillRect(0, 0, 125, 125, new ColorRGBA(redLevel, greenLevel, blueLevel, 1), DrawMode.SET);
	
	canvas.drawLine(12, 12, 112, 12, 1, ColorRGBA.Gray, DrawMode.SET);
	canvas.drawLine(112, 12, 112, 112, 1, ColorRGBA.Gray, DrawMode.SET);
	canvas.drawLine(112, 112, 12, 112, 1, ColorRGBA.Gray, DrawMode.SET);
	canvas.drawLine(12, 112, 12, 12, 1, ColorRGBA.Gray, DrawMode.SET);

	canvas.drawLine(62, 1, 62, 124, 1, ColorRGBA.Gray, DrawMode.SET);
	canvas.drawLine(1, 62, 124, 62, 1, ColorRGBA.Gray, DrawMode.SET);

	int		lastX = 0, lastY = 0, x, y;

	// Points sit at x = -100, -50, 0, 50, 100 before scaling, which is pixels 12, 37, 62, 87, 112;
	// e.g. pitchValues {-100,-50,0,50,100} gives a straight diagonal from (12,12) to (112,112).
	for (int i=-2; i<3; i++)
	{
	    x = myTransformX(i*50);
	    y = myTransformY(pitchValues[i+2]);
	    
	    // The first point draws no segment because there is no previous point yet.
	    if (i > -2) {
		canvas.drawLine(lastX, lastY, x, y, 1, ColorRGBA.Red, DrawMode.SET);
	    }
	    
	    lastX = x;
	    lastY = y;
	}

	// Each redraw builds a new texture and NiftyImage from the canvas and sets it on this
	// control's image element in the popup.
	Texture2D		texture = new Texture2D(canvas.getImage());    

	RenderImageJme 		renderImage = new RenderImageJme(texture);
	Element			e = nifty.findPopupByName("popupFlightCurve").findElementById(controlId+"#image");
	NiftyImage		niftyImage = new NiftyImage(nifty.getRenderEngine(), renderImage);

	((ImageRenderer) e.getRenderer(ImageRenderer.class)).setImage(niftyImage);
    }

    
    public float getVal(int index)
    {
	float 			val;
	
	// Reads the live slider value; pitchValues is not consulted.
	Slider			s = nifty.findPopupByName("popupFlightCurve").findNiftyControl(controlId+"#slider"+index, Slider.class);
	val = s.getValue();
	
	return val;
    }
    
    
    
    public void setVals(float[] vals)
    {
	Slider			s;

	// Slider 4 is set first, then sliders 0 to 3; vals must hold at least five entries.
	s = nifty.findPopupByName("popupFlightCurve").findNiftyControl(controlId+"#slider4", Slider.class);
	s.setValue(vals[4]);
	
	for (int i=0; i<4; i++)
	{
	    s = nifty.findPopupByName("popupFlightCurve").findNiftyControl(controlId+"#slider"+i, Slider.class);
	    s.setValue(vals[i]);
	}
    }
    
    
    
    public void setVals(int[] vals)
    {
	Slider			s;
	
	s = nifty.findPopupByName("popupFlightCurve").findNiftyControl(controlId+"#slider4", Slider.class);
	// This overload writes each value negated, e.g. 30 puts the slider at -30, while the float
	// overload writes the values unchanged.
	s.setValue(-vals[4]);		
	
	for (int i=0; i<4; i++)
	{
	    s = nifty.findPopupByName("popupFlightCurve").findNiftyControl(controlId+"#slider"+i, Slider.class);
	    s.setValue(-vals[i]);
	}
    }

    
    public void update()
    {
	for (int i=0; i<5; i++)
	{
	    Element		e = nifty.findPopupByName("popupFlightCurve").findElementById(controlId+"#controller"+i+"Percent");
	    
	    ((TextRenderer) e.getRenderer(TextRenderer.class)).setText(""+pitchValues[i]+"%");
	}
	
	for (int i=0; i<5; i++)
	{
	    Element		e = nifty.findPopupByName("popupFlightCurve").findElementById(controlId+"#controller"+i+"Pitch");
	    
	    ((TextRenderer) e.getRenderer(TextRenderer.class)).setText(""+Math.round(maxPitch*0.01f*pitchValues[i])+"\u00b0");
	}
	
	
	for (int i=0; i<5; i++) {
	    // percentValues holds the same points as fractions, e.g. 50 becomes 0.5.
	    percentValues[i] = pitchValues[i]*0.01f; 
	}
	
	draw();
    }
    
    
    private int myTransformX(int x) {
	// The scaled value is truncated toward zero when cast; e.g. x=-50 gives 0.5*-50+62 = 37.
	return (int) (curveScaleX*x+curveOffsetX);
    }
    
    private int myTransformY(int y) {
	return (int) (curveScaleY*y+curveOffsetY);
    }
}
