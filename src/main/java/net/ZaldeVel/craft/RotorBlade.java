/*
 * Animates one rotor of a Helicopter3. The constructor derives speed thresholds and an angular
 * rate, and build loads a rotor model (a per-rotor file beside the helicopter model, otherwise a
 * generic one) and scales it to the measured blades. build puts three packages under the mount in
 * a ToggleNode: 0 is the loaded fast mesh, 1 the blade spatials for low speed, 2 the hub spatials.
 * Each update reads a scaled rpm from the helicopter, spins rotorNode about the stored axis and
 * chooses which packages show. Loaded parts tagged "dynamic_normal" or "elastic" get their normals
 * or vertex heights rewritten from copies taken at load time.
 */
package net.ZaldeVel.craft;

import com.jme3.material.Material;
import com.jme3.math.ColorRGBA;
import com.jme3.math.Matrix3f;
import com.jme3.math.Quaternion;
import com.jme3.math.Vector3f;
import com.jme3.renderer.queue.RenderQueue.Bucket;
import com.jme3.renderer.queue.RenderQueue.ShadowMode;
import com.jme3.scene.Geometry;
import com.jme3.scene.Mesh;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;
import com.jme3.scene.VertexBuffer;
import com.jme3.util.BufferUtils;

import java.io.File;
import java.io.IOException;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.geometry.BoundsMeasurer;
import net.ZaldeVel.rotor.ModelLoader;
import net.ZaldeVel.util.ResourcePaths;
import net.ZaldeVel.settings.Settings;

import org.openmali.FastMath;

public final class RotorBlade
{
	private boolean hasLateralFlex;
	private boolean hasVerticalFlex;
	private boolean hasNormals;
	
	private float lowerLimit = 0.4f;
	private float upperLimit = 0.75f;
	
	private Vector normalArrays; //original normals for each mesh
	
	/**
	 * basePositions, radii, angles and elasticMeshes are parallel: entry x of each belongs to the
	 * same elastic mesh.
	 */
	private Vector basePositions; //array for each component of the blade
	private Vector radii; //for each component of the blade
	private Vector angles; //for each component of the blade
	private Vector elasticMeshes; //reference to meshes with flexing
	private Vector normalMeshes; //reference to meshes with dynamic normal maps
	
	private int bladeCount;
	
	/**
	 * Degrees; build composes the mesh rotation as Y by element 1, then X by element 0, then Z by
	 * element 2.
	 */
	private float[] eulerAngles;
	
	/**
	 * Set by update; both can be true in the band between lowerLimit and upperLimit, and flexing
	 * runs only when atHighSpeed is true and atMinSpeed is false.
	 */
	private boolean atMinSpeed;	
	private boolean atHighSpeed;

	private Vector3f scratch = new Vector3f(); //reused when writing vertex buffers
	
	private Vector bladeSpatials;
	private Vector hubSpatials;
	private Node bladeNode;
	private Node hubNode;
	private Node mountNode;
	private Simulator app;
	private Helicopter3 helicopter;
	
	private float rotationAngle; //rotation angle in radians

	//internal algorithm values	
	private float angularRate; //rate of change of angle
	
	/**
	 * halfSize and centerOffset come from measuring the unscaled loaded mesh and size the rotor
	 * disk built in setShadows.
	 */
	private float halfSize;
	private float centerOffset;

	private boolean tailRotor;
	private Node meshNode;

	/**
	 * Geometries keyed by name from the model loader; prepareElastic and prepareNormals select
	 * entries by substrings of these keys.
	 */
	private HashMap geometries;
	
	private Node rotorNode;
	
	private ToggleNode switchNode = new ToggleNode();
	
	//store values to avoid computing if there is no change
	private int lastRpm = 0;
	/**
	 * Last readings; reset zeroes them, so the next nonzero source value counts as a change.
	 */
	private int lastElasticRpm = 0;
	private int lastFlapA = 0;
	private int lastFlapB = 0;
	
	/**
	 * flexAmountA weights the rpm-driven flex term, and flexAmountB weights the width and height
	 * terms; both are used in updateElastic.
	 */
	private float flexAmountA;
	private float flexAmountB;
	
	/**
	 * Used as the index for the helicopter's source getters and to pick the model file name and
	 * offset slot.
	 */
	private int rotorIndex;
	
	/**
	 * Rotation axis from t; the quaternion built in update has unit length only if this axis does.
	 */
	private float axisX, axisY, axisZ;

	private boolean stopped;	

	/**
	 * Set when the mount node's z translation is negative; it affects only a tail rotor's disk.
	 */
	private boolean mirrored = false;
	
	/**
	 * Package-private because Helicopter3.updateTrails reads it to size the trail radius.
	 */
	float radius;
	
	public RotorBlade(Simulator app, Helicopter3 helicopter, org.openmali.vecmath2.Vector3f t,
			Vector bladeList, Vector hubList, Node attachNode, int bladeCount, float[] eulerAngles, Node rotorNode,
			float maxRpm, float minRpm, float thresholdRpm, boolean isTail, float lengthFactor, float flexA, float flexB, float massFactor, int rotorID, float radius)
	{
        float spacing;	
        this.rotorNode = rotorNode;
        this.helicopter = helicopter;
        this.bladeSpatials = bladeList;
        this.hubSpatials = hubList;
        this.mountNode = attachNode;
        this.app = app;
        this.bladeCount = bladeCount;
        this.eulerAngles = eulerAngles;
        this.tailRotor = isTail;
        this.meshNode = null;
        this.flexAmountA = flexA;
        this.flexAmountB = flexB;
        this.rotorIndex = rotorID;
        this.radius = radius;
        
        axisX = t.getX();
        axisY = t.getY();
        axisZ = t.getZ();
        
        rotationAngle = 0;
		
		//initialize simulation variables
		// determine breakpoints and multiples for various rpm settings
        upperLimit = thresholdRpm / minRpm;
        // With thresholdRpm 1500 and minRpm 1000, upperLimit is 1.5 and lowerLimit 0.75. minRpm
        // must be nonzero, or float division makes the limits infinite or NaN.
        lowerLimit = 0.5f * upperLimit; //threshold for high speed packages
        if(isTail)
		{
			// Tail rate adds lengthFactor and a 0.41 factor; with massFactor 1, lengthFactor 1 and
			// minRpm 1000 it is about 23.19, against about 56.55 for a main rotor.
			spacing = massFactor * lengthFactor * 2.0f * (float)Math.PI * minRpm * 0.41f * 9.0f / 1000.0f;
		}
		else
		{
			//rate of rotor use fraction of 2PI (range of radians)
			spacing = massFactor * 2.0f * (float)Math.PI * minRpm * 9.0f / 1000.0f;
		}
		angularRate = spacing;

		// load the mesh model
		build(isTail);
	}
	
	@SuppressWarnings("unchecked")
	private void build(boolean isTail)
	{
		/*
		 * rotor model lookup next to the helicopter model:
		 * Tailrotor.obj, Mainrotor.obj or MainXrotor.obj (where X is the rotor number);
		 * if that file is not present the generic Rotor.obj is used
		 */
		
        String modelPath = helicopter.getModelFile().substring(0, helicopter.getModelFile().length() - 4);
        // Models root plus the directory of the model file. The last four characters are dropped
        // first, then everything after the last slash. For example, "craft/h1/body.obj" gives the
        // models root plus "craft/h1/".
        String staticPath = new StringBuilder(String.valueOf(ResourcePaths.getModelsPath())).append(modelPath.substring(0, modelPath.lastIndexOf("/") + 1)).toString();
        
        String rotorName;
        		
		if(isTail)
		{
			rotorName = "Tailrotor.obj";
		}
		else
		{
			// rotorIndex 1 maps to Mainrotor.obj and 3 to Main3rotor.obj, while any tail rotor
			// uses Tailrotor.obj whatever its index.
			if(rotorIndex == 1)
			{
				rotorName = "Mainrotor.obj";
			}
			else
			{
				rotorName = new StringBuilder("Main").append(rotorIndex).append("rotor.obj").toString();
			}
		}
		
		//check for a rotor model next to the helicopter model
		File f;
		// A missing per-rotor file switches both the directory and the name to the generic rotor.
		if(!(f = new File(new StringBuilder(staticPath).append(rotorName).toString())).exists())
		{
			//otherwise load generic rotor
			staticPath = ResourcePaths.getRotorPath();
			rotorName = "Rotor.obj";
		}

		ModelLoader loader = new ModelLoader();
		
			try {
				
				ArrayList tagList = new ArrayList();
				tagList.add("elastic");
                geometries = loader.loadModels(app.getAssetManager(), staticPath, "", rotorName, null, null, tagList);
			} catch (IOException e) {
				e.printStackTrace();
				// On a load failure the map is empty, so the material, shadow, elastic and normal
				// loops find no geometries.
				geometries = new HashMap();
			}
		 		
        meshNode = new Node();
        Geometry g;
        Collection meshes = geometries.values();
        Iterator it = meshes.iterator();
        while(it.hasNext())
        {
			g = (Geometry)it.next();
			
            // Every loaded geometry is alpha-blended without depth writes.
            g.getMaterial().getAdditionalRenderState().setDepthWrite(false);
            g.getMaterial().getAdditionalRenderState().setBlendMode(com.jme3.material.RenderState.BlendMode.Alpha);
            
            meshNode.attachChild(g);
        }
        
        BoundsMeasurer measurer = new BoundsMeasurer();
        measurer.measureSpatials(bladeSpatials);
		// The same measurer is reused. spacing is the blade spatials' size, while size, halfSize,
		// centerOffset and the depth below come from the loaded mesh.
		float spacing = measurer.getSize();
        measurer.measureNode(meshNode);
		float size = measurer.getSize();
		halfSize = size * 0.5f;
		centerOffset = measurer.getCenter();
		
		//rescale mesh
		float mSize = spacing / size;

		// mSize scales the mesh to the blades; for example, blades of 10 and a mesh of 2 give 5,
		// so a mesh depth of 0.4 becomes 2.
		float depth = measurer.getDepth() * mSize;
		
		// Writes half the blade size and the scaled depth into the helicopter; updateTrails later
		// reads slot 0 depth.
		if(isTail || rotorIndex == 2)
		{
			helicopter.setOffsets(1, spacing / 2.0f, depth);
		}
		else
		{
			helicopter.setOffsets(0, spacing / 2.0f, depth);
		}
		
        Node offsetNode = new Node();
        
        offsetNode.attachChild(meshNode);        
		
        // Must be added first because the indices used in setEnabled follow insertion order; this
        // is package 0, the fast mesh.
        switchNode.addSwitchable(offsetNode);        
		
		float angle;
		angle = FastMath.toRad(eulerAngles[1]);
		Matrix3f m1 = new Matrix3f(FastMath.cos(angle), 0, FastMath.sin(angle),
				0, 1, 0,
				-FastMath.sin(angle), 0, FastMath.cos(angle));
		angle = FastMath.toRad(eulerAngles[0]);
		Matrix3f m2 = new Matrix3f(1, 0, 0,
				0, FastMath.cos(angle), -FastMath.sin(angle),
				0, FastMath.sin(angle), FastMath.cos(angle));
		// Matrix3f.multLocal multiplies on the right, so the result is Ry·Rx, and after the next
		// step Ry·Rx·Rz.
		m1.multLocal(m2);

		angle = FastMath.toRad(eulerAngles[2]);
		m2 = new Matrix3f(FastMath.cos(angle), -FastMath.sin(angle), 0,
				FastMath.sin(angle), FastMath.cos(angle), 0,
				0, 0, 1);
		m1.multLocal(m2);
		
		offsetNode.setLocalRotation(m1);
		
		// The mesh node is shifted by the negative of the mount node's own translation.
		Vector3f mountOffset = mountNode.getLocalTranslation();
		
		//reset offset for the model to mount point
		offsetNode.setLocalTranslation(-mountOffset.getX(),-mountOffset.getY(),-mountOffset.getZ());
		//scale model to the blade size
		offsetNode.setLocalScale(mSize);
		
		if(mountOffset.getZ() < 0)
		{
			mirrored = true;
		}

		//blade pieces
		bladeNode = new Node(); 
		
		for(int i = 0; i < bladeSpatials.size(); i++)
		{
			// attachChild moves each blade spatial out of its previous parent into this node.
			bladeNode.attachChild((Spatial)bladeSpatials.get(i));
		}
		
		switchNode.addSwitchable(bladeNode);	
		
		//load any other pieces attached to the rotor shaft
		hubNode = new Node(); 
		for(int i = 0; i < hubSpatials.size(); i++)
		{
			hubNode.attachChild((Spatial)hubSpatials.get(i));
		}
		
		switchNode.addSwitchable(hubNode);	
		
		mountNode.attachChild(switchNode);
		
		//hide all packages
		switchNode.setEnabled(0, false); //full speed package
		// ToggleNode entries start disabled, so these calls only restate that state; reset below
		// then shows the low speed package.
		switchNode.setEnabled(1, false); //low speed package
		switchNode.setEnabled(2, false); //hub package		
		
		// Both must run before reset, which calls updateNormals and updateElastic on the lists and
		// flags these methods set up.
		prepareNormals();
		prepareElastic();
		
		reset(true);
	}
	
	/**
	 * Shows the low speed package, hides the fast one and leaves the hub as it is.
	 * updateElastic(0, 0, 0) restores every base position exactly. updateNormals(0) points every
	 * normal straight along the sign of the mesh's first stored y.
	 */
	public final void reset(boolean start)
	{	
		//set to low speed package by default
		switchNode.setEnabled(0, false); //full speed package
		switchNode.setEnabled(1, true); //low speed package
		
		stopped = false;

		atMinSpeed = true;
		atHighSpeed = false;
		
		if(hasLateralFlex || hasVerticalFlex)
		{
			updateElastic(0, 0, 0);
		}
		
		if(hasNormals)
		{
			updateNormals(0);
		}
		
		lastRpm = 0;
		lastElasticRpm = 0;
		lastFlapA = 0;
		lastFlapB = 0;
	}
	
	public final void update(long tf)
	{
		float scaledRpm;		
		float rate;
		// Requires the helicopter's source data to be set, since this reads the emitter gain for
		// this rotor.
		scaledRpm = helicopter.getSourceFloat(rotorIndex);
		
		rate = angularRate * scaledRpm * bladeCount;
		// tf is treated as nanoseconds. For example, rate 56.55 × 1 × 2 blades = 113.1 rad/s, over
		// 16,000,000 ns this adds about 1.81 rad.
		rotationAngle += rate * tf / 1.0E9;
		
		while(rotationAngle > Math.PI)
		{
			rotationAngle -= 2.0f * Math.PI;
		}
		while(rotationAngle < Math.PI)
		{
			rotationAngle += 2.0f * Math.PI;
		}

		Quaternion orientation = rotorNode.getLocalRotation();
		float a, s;
		
		// Half-angle axis-angle quaternion, written into the node's existing rotation object and
		// set back.
		a = FastMath.cos(0.5f * rotationAngle);
		s = FastMath.sin(0.5f * rotationAngle);
		
		orientation.set(s * axisX, s * axisY, s * axisZ, a);
		
		rotorNode.setLocalRotation(orientation);
		
		//details - if stopped don't need to update, removes noise
		if(!stopped)
		{
			// With limits 1.5 and 0.75: scaled rpm 0.5 shows only the low package, 1.0 shows both,
			// 2.0 shows only the fast one. The hub stays shown either way. While stopped this
			// block is skipped, so stop() keeps everything hidden until reset.
			if(scaledRpm < upperLimit)
			{
				switchNode.setEnabled(1, true); //low speed
				switchNode.setEnabled(2, true); //hub
				
				atMinSpeed = true;
			}
			else
			{
				switchNode.setEnabled(1, false); //low speed
				switchNode.setEnabled(2, true); //hub
				
				atMinSpeed = false;
			}
			
			if(scaledRpm >= lowerLimit)
			{
				switchNode.setEnabled(0, true); //fast mesh
				switchNode.setEnabled(2, true); //hub
				
				atHighSpeed = true;
			}
			else
			{
				switchNode.setEnabled(0, false); //fast mesh
				switchNode.setEnabled(2, true); //hub
				
				atHighSpeed = false;
			}
		}
		
		//update dynamic normals when the rpm value changes
		if(hasNormals && atHighSpeed)
		{
			// Normals are rewritten only at high speed and only when the integer channel changes;
			// for example, channel 5 gives lift 0.5.
			boolean rpmChanged = false;
			
			int thisRpm;
			if((thisRpm = helicopter.getSourceInt(rotorIndex)) != lastRpm)
			{
				lastRpm = thisRpm;
				rpmChanged = true;
			}
			
			if(rpmChanged)
			{
				updateNormals(0.1f * lastRpm);
			}
		}
		
		//check for flexing updated
		if(!tailRotor && (atHighSpeed & !atMinSpeed) & (hasVerticalFlex | hasLateralFlex))
		{
			// Reached only for main rotors where scaledRpm is at least upperLimit. The & and |
			// operators evaluate every operand, which has no side effects here.
			boolean rpmChanged = false;
			
			int thisRpm;
			if(hasLateralFlex)
			{
				if((thisRpm = helicopter.getSourceInt(rotorIndex)) != lastElasticRpm)
				{
					lastElasticRpm = thisRpm;
					rpmChanged = true;
				}
			}
			
            if(hasVerticalFlex)
            {
                int thisHeight;
                // Any nonzero height or width also counts as a change, so vertical flex is
                // recomputed every frame while either input is nonzero.
                if ((thisHeight = helicopter.getSourceHeight()) != lastFlapB || thisHeight != 0)
                {
                    lastFlapB = thisHeight;
                    rpmChanged = true;
                }
                int thisWidth;
                if ((thisWidth = helicopter.getSourceWidth()) != lastFlapA || thisWidth != 0)
                {
                    lastFlapA = thisWidth;
                    rpmChanged = true;
                }
            }
			
			if(rpmChanged)
			{
				// lastElasticRpm stays 0 when the rotor has no lateral flex, which removes the rpm
				// term.
				updateElastic(lastElasticRpm, lastFlapA, lastFlapB);
			}
		}
	}
	
	public final boolean isTailRotor()
	{
		return this.tailRotor;
	}
	
	/**
	 * Hides all three packages and sets stopped so update will not re-show them. The rotation
	 * angle keeps advancing, and normal and flex updates stop because both speed flags are false.
	 */
	public final void stop()
	{
		switchNode.setEnabled(0, false);
		switchNode.setEnabled(1, false);
		switchNode.setEnabled(2, false);
		atHighSpeed = false;
		atMinSpeed = false;
        stopped = true;
    }

    @SuppressWarnings("unchecked")
	private void prepareElastic()
    {
        final String currentId = "elastic";

        hasLateralFlex = false;
        hasVerticalFlex = false;

        if(tailRotor)
        {
            //skip elastic checking on tail rotor
            return;
        }

        if(Settings.getInstance().isUseElasticBladesPitch() || Settings.getInstance().isUseElasticBladesCyclic())
        {
            //elastic enabled, prepare the arrays
            if(flexAmountA > 0 || flexAmountB > 0)
            {
                //check geometry for flexing
                Geometry g;
                FloatBuffer verts;
                int ne;
                basePositions = new Vector();
                radii = new Vector();
                angles = new Vector();
                elasticMeshes = new Vector();

                Set keys = geometries.keySet();
                Iterator it = keys.iterator();
                
                while(it.hasNext())
                {
                    String current;
                    current = (String)it.next();
                    if(current.contains(currentId))
                    {
                        if(flexAmountB > 0)
                        {
                            hasVerticalFlex = true;
                        }

                        if(flexAmountA > 0)
                        {
                            hasLateralFlex = true;
                        }

                        g = (Geometry)geometries.get(current);
                        ne = g.getVertexCount();
                        float[] startPos = new float[ne * 3];
                        float[] rs = new float[ne];
                        float[] degs = new float[ne];
                        VertexBuffer q;
                        // Reads by absolute index, three floats per vertex, so the vertex count
                        // must match the position buffer.
                        verts = (FloatBuffer)(q = g.getMesh().getBuffer(VertexBuffer.Type.Position)).getDataReadOnly();
                        for(int a = 0; a < ne; a++)
                        {
                            startPos[a*3] = verts.get(a * 3);
                            startPos[a*3+1] = verts.get(a * 3 + 1);
                            startPos[a*3+2] = verts.get(a * 3 + 2);

                            rs[a] = FastMath.sqrt(startPos[a*3] * startPos[a*3] + startPos[a*3+2] * startPos[a*3+2]);
                            degs[a] = FastMath.atan2(startPos[a*3], startPos[a*3+2]);
                        }

                        basePositions.add(startPos);
                        radii.add(rs);
                        angles.add(degs);
                        elasticMeshes.add(g.getMesh());
                    }
                }
                //elastic array ready
            }
        }
    }

    @SuppressWarnings("unchecked")
	private void prepareNormals()
    {
        final String currentId = "dynamic_normal";

        hasNormals = false;

        if(Settings.getInstance().isUseDynamicBladeNormals())
        {
            //dynamic normals enabled, prepare arrays
            Geometry g;
            FloatBuffer vectors;
            normalArrays = new Vector();
            normalMeshes = new Vector();
            
            
            Set keys = geometries.keySet();
            Iterator it = keys.iterator();
            while(it.hasNext())
            {
            	

                String current;
                current = (String)it.next();
                if(current.contains(currentId))
                {
                	                	
                    g = (Geometry)geometries.get(current);
                    
                    hasNormals = true;
                    
                    int ne; //number of vertices

                    ne = g.getVertexCount();
                    float[] normals = new float[ne * 3];

                    VertexBuffer q;
                    if((q = g.getMesh().getBuffer(VertexBuffer.Type.Normal)) != null)
                    {
	                    vectors = (FloatBuffer)q.getDataReadOnly();
	                    for(int a = 0; a < ne; a++)
	                    {
	                        normals[a*3] = vectors.get(a * 3); //x
	                        normals[a*3+1] = vectors.get(a * 3 + 1); //y
	                        normals[a*3+2] = vectors.get(a * 3 + 2); //z
	                    }
	
	                    normalArrays.add(normals);
	                    normalMeshes.add(g.getMesh());
                    }
                }
            }
        }
    }

    /**
     * Scales the stored x and z by lift and recomputes y so the normal stays unit length. The sign
     * of the mesh's first stored y is used for every vertex. For example, (0.6, 0.8, 0) with lift
     * 0.5 becomes (0.3, 0.954, 0). With unit stored normals, lengths stay valid while the absolute
     * value of lift is at most 1.
     */
    private void updateNormals(float lift)
    {
        //tilt the stored normals by the given amount

        float[] normals; //original normals of the mesh

        int ne = 0; //number of vertices
        FloatBuffer vectors; //normal buffer of the mesh
        float nx, nz;
        for(int a = 0; a < normalMeshes.size(); a++)
        {
            //perform updates of normal map for blade type
            Mesh g; //model
            g = (Mesh)normalMeshes.get(a);

            normals = (float[])normalArrays.get(a);
            ne = normals.length / 3; //number of vertices on the mesh

            vectors = ((FloatBuffer)g.getBuffer(VertexBuffer.Type.Normal).getData());

            float sign = Math.signum(normals[1]);

            for(int b = 0; b < ne; b++)
            {
                //scale horizontal components, recompute the vertical one
                nx = normals[b * 3] * lift;
                nz = normals[b * 3 + 2] * lift;
                scratch.set(nx, sign * FastMath.sqrt(1 - (nx*nx + nz*nz)), nz);
                BufferUtils.setInBuffer(scratch, vectors, b);
            }

            // Setting the data again marks the buffer as changed so the new normals are uploaded,
            // and updateBound refreshes the mesh bounds.
            g.getBuffer(VertexBuffer.Type.Normal).updateData(g.getBuffer(VertexBuffer.Type.Normal).getData());
            g.updateBound();
        }
    }

    /**
     * Moves only y: y0 + r × 0.003 × (A × rpm + B × (−sin(θ+φ) × lateral − cos(θ+φ) × vertical)),
     * where φ is the current rotationAngle, so the flex phase follows the rotor's turn. For
     * example, r 5, A 1, rpm 10 and B 0 lift the vertex by 0.15.
     */
    private void updateElastic(float rotorRpm, float lateralFlex, float verticalFlex) {
        //make the surface go up and down

        float a = 0.03f; //flex scale
        
        int ne = 0; //number of vertices
        FloatBuffer newPos; //vertex positions of the blade

        for(int x = 0; x < elasticMeshes.size(); x++)
        {
            //deform each elastic mesh
            Mesh r = (Mesh)elasticMeshes.get(x);

            float[] startPos = (float[])basePositions.get(x); //start position
            float[] rs = (float[])radii.get(x); //radial distances
            float[] degs = (float[])angles.get(x); //angles in radians

            ne = rs.length;
            float wobble, radialDistance, angleDegrees, rotorAngle;
            
            newPos = (FloatBuffer)r.getBuffer(VertexBuffer.Type.Position).getData();

            for(int y = 0; y < ne; y++)
            {
                //move vertices in elastic direction
                radialDistance = rs[y];
                angleDegrees = degs[y];

                wobble = radialDistance * a * 0.1f;
                rotorAngle = rotationAngle;

                scratch.set(startPos[y*3], startPos[y*3+1] +
                        wobble * (flexAmountA * rotorRpm + flexAmountB * (-FastMath.sin(angleDegrees + rotorAngle) * lateralFlex - FastMath.cos(angleDegrees + rotorAngle) * verticalFlex)),
                        startPos[y*3+2]);
                BufferUtils.setInBuffer(scratch, newPos, y);
            }

            r.getBuffer(VertexBuffer.Type.Position).updateData(r.getBuffer(VertexBuffer.Type.Position).getData());
            r.updateBound();
        }
    }
	
	/**
	 * Called from Helicopter3.addRotor with the helicopter, disk-cast and disk-receive settings.
	 * Blades and loaded geometries either cast shadows or have them off. Each call with addDisk
	 * true attaches another disk.
	 */
	public final void setShadows(boolean rotorShadow, boolean bladeShadow, boolean addDisk)
	{
        if(bladeNode != null)
        {
			//adjust parts shadows for current setting
			if(rotorShadow)
			{
                bladeNode.setShadowMode(ShadowMode.Cast);
			}
			else
			{
                bladeNode.setShadowMode(ShadowMode.Off);
			}
        }
		
		if(geometries != null)
		{
	        Iterator it = geometries.values().iterator();

            Geometry g;
			//adjust shadows for current setting
	        while(it.hasNext())
	        {
	        	g = (Geometry)it.next();
	    		if(bladeShadow)
				{
	                g.setShadowMode(ShadowMode.Cast);
				}
				else
				{
	                g.setShadowMode(ShadowMode.Off);
				}
	        }
		}
		
		if(meshNode != null && addDisk)
		{
			// Disk sized from the loaded mesh's measured center and half size; mirroring applies
			// only to a tail rotor with a negative z mount.
			RotorDiskMesh rotorShader = new RotorDiskMesh(centerOffset, halfSize, 30, (tailRotor && mirrored));			
			Material disabled;
			// A fully transparent unshaded material in the transparent bucket, on a geometry that
			// only receives shadows.
			disabled = new Material(ResourcePaths.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
			disabled.setColor("Color", new ColorRGBA(0, 0, 0, 0));
			disabled.getAdditionalRenderState().setBlendMode(com.jme3.material.RenderState.BlendMode.Alpha);
			disabled.getAdditionalRenderState().setDepthWrite(false);
			
			Geometry g;
			g = new Geometry("rotormesh", rotorShader);
			g.setQueueBucket(Bucket.Transparent);
			g.setShadowMode(ShadowMode.Receive);
			g.setMaterial(disabled);
			meshNode.attachChild(g);
		}
	}
}
