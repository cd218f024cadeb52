/*
 * Builds a jME mesh for one flat four-cornered surface from four corner points. It sets positions,
 * texture coordinates, one face normal shared by all corners and two triangles whose winding is
 * chosen from a reference point.
 */
package net.ZaldeVel.model;

import com.jme3.scene.Mesh;
import com.jme3.scene.VertexBuffer.Type;

import org.openmali.FastMath;

public final class QuadMesh extends Mesh {
	/**
	 * Leaves the mesh without any buffers.
	 */
	public QuadMesh() {
		return;
	}
	
	public QuadMesh(float minZ, float firstPointX, float firstPointY, float firstPointZ, float secondPointX, float secondPointY, float secondPointZ, float thirdPointX, float thirdPointY, float thirdPointZ, float fourthPointX, float fourthPointY, float fourthPointZ) {
		final float[] floatArray = new float[12];
		floatArray[0] = firstPointX;
		floatArray[1] = firstPointY;
		floatArray[2] = firstPointZ;
		floatArray[3] = secondPointX;
		floatArray[4] = secondPointY;
		floatArray[5] = secondPointZ;
		floatArray[6] = thirdPointX;
		floatArray[7] = thirdPointY;
		floatArray[8] = thirdPointZ;
		floatArray[9] = fourthPointX;
		floatArray[10] = fourthPointY;
		floatArray[11] = fourthPointZ;
		setBuffer(Type.Position, 3, floatArray);
		// Texture coordinates map point 1 to (0,0), point 2 to (1,0), point 3 to (0,1) and point 4
		// to (1,1), so points 1 and 4 are opposite corners.
		final float[] floatArray2 = new float[8];
		floatArray2[0] = 0.0f;
		floatArray2[1] = 0.0f;
		floatArray2[2] = 1.0f;
		floatArray2[3] = 0.0f;
		floatArray2[4] = 0.0f;
		floatArray2[5] = 1.0f;
		floatArray2[6] = 1.0f;
		floatArray2[7] = 1.0f;
		setBuffer(Type.TexCoord, 2, floatArray2);

		// normal of the plane through the first three points
		float firstVectorX = secondPointY - firstPointY;
		// Together with the next lines, this forms the cross product of (point2 − point1) and
		// (point3 − point1). firstVectorX and firstVectorY hold the y and z differences of the
		// first edge.
		float firstVectorY = secondPointZ - firstPointZ;
		float normalX = firstVectorX * (thirdPointZ - firstPointZ) - firstVectorY * (thirdPointY - firstPointY);
		float normalY = firstVectorY * (thirdPointX - firstPointX) - (secondPointX - firstPointX) * (thirdPointZ - firstPointZ);
		float normalZ = (secondPointX - firstPointX) * (thirdPointY - firstPointY) - firstVectorX * (thirdPointX - firstPointX);
		final float vectorLength = FastMath.sqrt(normalX * normalX + normalY * normalY + normalZ * normalZ);

		// Three collinear points give length 0, and the zero normal is then kept unscaled.
		if (vectorLength > 0.0f) {
			normalX = normalX / vectorLength;
			normalY = normalY / vectorLength;
			normalZ = normalZ / vectorLength;
		}

		// choose the winding so that the normal points the right way
		if (normalX * firstPointX + normalY * (firstPointY - minZ) + normalZ * firstPointZ < 0.0f) {
			final short[] shortArray = new short[6];
			shortArray[0] = 0;
			shortArray[1] = 1;
			shortArray[2] = 2;
			shortArray[3] = 1;
			shortArray[4] = 3;
			shortArray[5] = 2;
			setBuffer(Type.Index, 3, shortArray);
		}
		else {
			final short[] shortArray2 = new short[6];
			shortArray2[0] = 1;
			shortArray2[1] = 0;
			shortArray2[2] = 2;
			shortArray2[3] = 3;
			shortArray2[4] = 1;
			shortArray2[5] = 2;
			setBuffer(Type.Index, 3, shortArray2);
			normalX = -normalX;
			normalY = -normalY;
			normalZ = -normalZ;
		}

		final float[] floatArray3 = new float[12];
		floatArray3[0] = normalX;
		floatArray3[1] = normalY;
		floatArray3[2] = normalZ;
		floatArray3[3] = normalX;
		floatArray3[4] = normalY;
		floatArray3[5] = normalZ;
		floatArray3[6] = normalX;
		floatArray3[7] = normalY;
		floatArray3[8] = normalZ;
		floatArray3[9] = normalX;
		floatArray3[10] = normalY;
		floatArray3[11] = normalZ;
		setBuffer(Type.Normal, 3, floatArray3);
		// Recomputes the bounding volume from the position buffer set above.
		updateBound();
	}
}
