package net.ZaldeVel.craft;

import com.jme3.scene.Mesh;
import com.jme3.scene.VertexBuffer;
import com.jme3.util.BufferUtils;

/**
 * A flat disk in the rotor plane (XZ) at height centerOffset with radius halfSize, built as a fan
 * of segments triangles around its center. Mirrored disks are wound the other way, so they face
 * down instead of up.
 */
public final class RotorDiskMesh extends Mesh
{
	public RotorDiskMesh(float centerOffset, float halfSize, int segments, boolean mirrored)
	{
		float[] positions = new float[(segments + 1) * 3];
		float[] normals = new float[(segments + 1) * 3];
		float[] uv = new float[(segments + 1) * 2];
		short[] indices = new short[segments * 3];
		float ny = mirrored ? -1.0f : 1.0f;
		// vertex 0 is the center, 1..segments the rim
		positions[1] = centerOffset;
		normals[1] = ny;
		uv[0] = 0.5f;
		uv[1] = 0.5f;
		for (int i = 0; i < segments; i++)
		{
			float angle = (float)(2.0 * Math.PI * i / segments);
			float c = (float)Math.cos(angle);
			float s = (float)Math.sin(angle);
			int v = i + 1;
			positions[v * 3] = halfSize * c;
			positions[v * 3 + 1] = centerOffset;
			positions[v * 3 + 2] = halfSize * s;
			normals[v * 3 + 1] = ny;
			uv[v * 2] = 0.5f + 0.5f * c;
			uv[v * 2 + 1] = 0.5f + 0.5f * s;
			int next = (i + 1) % segments + 1;
			indices[i * 3] = 0;
			// counter-clockwise seen from +Y for the upper face
			indices[i * 3 + 1] = (short)(mirrored ? v : next);
			indices[i * 3 + 2] = (short)(mirrored ? next : v);
		}
		setBuffer(VertexBuffer.Type.Position, 3, BufferUtils.createFloatBuffer(positions));
		setBuffer(VertexBuffer.Type.Normal, 3, BufferUtils.createFloatBuffer(normals));
		setBuffer(VertexBuffer.Type.TexCoord, 2, BufferUtils.createFloatBuffer(uv));
		setBuffer(VertexBuffer.Type.Index, 3, BufferUtils.createShortBuffer(indices));
		updateBound();
	}
}
