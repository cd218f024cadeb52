/*
 * Reads a model description file through its ConfigStore base and turns the root element's
 * children into lists of planes and polygon shapes. The constructor reads the Plane elements, then
 * readShapes reads the Triangle and Parallelogram elements. An element that fails its validity
 * check is logged with its one-based position and left out, so a list can be shorter than its
 * element count.
 */
package net.ZaldeVel.model;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import net.ZaldeVel.settings.ConfigStore;
import net.ZaldeVel.nifty.ConsoleLog;

import org.jdom.Element;

public final class ModelFile extends ConfigStore {
    private Vector planes;
    private Vector shapes;
    private String fileName;

    
	public ModelFile(String modelFileName) {
		super(modelFileName);
		fileName = modelFileName;
		
		planes = new Vector();
		final List planeElements = rootElement.getChildren("Plane");
		Plane currentPlane;
		int index = 0;
		
		for (Iterator it1 = planeElements.iterator(); it1.hasNext();) {
			final Element planeElement = (Element)it1.next();
			
			index++;
			currentPlane = new Plane(planeElement);
			if (currentPlane.isValid()) planes.add(currentPlane);
			else ConsoleLog.getInstance().addLine("Problems reading plane " + index + " in File " + fileName);
		}
		
		// readShapes uses rootElement and fileName, so it must run after the base constructor and
		// the fileName assignment.
		readShapes();
	}

	
	private void readShapes() {
		shapes = new Vector();
		final List triangles = rootElement.getChildren("Triangle");
		PolygonShape currentTriangle;
		int triangleCount = 0;
		
		// read triangles
		for (Iterator it1 = triangles.iterator(); it1.hasNext();) {
			final Element triangleElement = (Element)it1.next();
			
			triangleCount++;
			currentTriangle = new PolygonShape(triangleElement, false);
			if (currentTriangle.isValid()) shapes.add(currentTriangle);
			else ConsoleLog.getInstance().addLine("Problems reading triangle " + triangleCount + " in File " + fileName);
		}
		
		// read parallelograms
		final List parallelograms = rootElement.getChildren("Parallelogram");
		PolygonShape currentParallelogram;
		int parallelogramCount = 0;
		
		for (Iterator it1 = parallelograms.iterator(); it1.hasNext();) {
			final Element parallelogramElement = (Element)it1.next();
			
			parallelogramCount++;
			// Parallelograms are added after all triangles in the same vector, told apart by the
			// true flag passed to PolygonShape.
			currentParallelogram = new PolygonShape(parallelogramElement, true);
			if (currentParallelogram.isValid()) shapes.add(currentParallelogram);
			else ConsoleLog.getInstance().addLine("Problems reading parallelogram " + parallelogramCount + " in File " + fileName);
		}
	}


	/**
	 * Both getters return the stored vectors themselves, so changes made by callers affect this
	 * object.
	 */
	public final Vector getPlanes() {
		return planes;
	}

	public final Vector getShapes() {
		return shapes;
	}
}
