// Sky cube face: projects the direction onto the face (Forward is its outward normal, Right and
// Up its picture axes) and shows the face picture at the given brightness.
uniform sampler2D m_Texture;
uniform float m_Brightness;
uniform vec3 m_Forward;
uniform vec3 m_Right;
uniform vec3 m_Up;

varying vec3 direction;

void main() {
    float depth = dot(direction, m_Forward);
    vec2 uv = vec2(dot(direction, m_Right), dot(direction, m_Up)) / depth * 0.5 + 0.5;
    vec4 color = texture2D(m_Texture, clamp(uv, 0.0, 1.0));
    gl_FragColor = vec4(color.rgb * m_Brightness, color.a);
}
