// Sky cube face: passes the direction from the cube centre to the fragment shader.
uniform mat4 g_WorldViewProjectionMatrix;

attribute vec3 inPosition;

varying vec3 direction;

void main() {
    direction = inPosition;
    gl_Position = g_WorldViewProjectionMatrix * vec4(inPosition, 1.0);
}
