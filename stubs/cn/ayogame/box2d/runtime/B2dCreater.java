// Stand-in for the ayogame framework (cn.ayogame), which cannot be had: only the members this lesson calls, on libGDX.
package cn.ayogame.box2d.runtime;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Builds a body from a JSON file: {"type": "StaticBody|KinematicBody|DynamicBody", "density", "friction", "restitution",
 * "shapes": [{"polygon": [x, y, ...]} or {"circle": [x, y, r]}]}, in pixels from the image's bottom-left corner,
 * which is the body's origin; pixels are divided by rate.
 */
public class B2dCreater {
    public static Body createBody(World world, String jsonPath, float rate) {
        JsonValue json = new JsonReader().parse(Gdx.files.internal(jsonPath));
        BodyDef bd = new BodyDef();
        bd.type = BodyDef.BodyType.valueOf(json.getString("type", "DynamicBody"));
        Body body = world.createBody(bd);
        FixtureDef fd = new FixtureDef();
        fd.density = json.getFloat("density", 1);
        fd.friction = json.getFloat("friction", 0.5f);
        fd.restitution = json.getFloat("restitution", 0);
        for (JsonValue s : json.get("shapes")) {
            float[] v = s.child().asFloatArray();
            for (int i = 0; i < v.length; i++) {
                v[i] /= rate;
            }
            Shape shape;
            if (s.has("circle")) {
                CircleShape circle = new CircleShape();
                circle.setPosition(new Vector2(v[0], v[1]));
                circle.setRadius(v[2]);
                shape = circle;
            } else {
                PolygonShape polygon = new PolygonShape();
                polygon.set(v);
                shape = polygon;
            }
            fd.shape = shape;
            body.createFixture(fd);
            shape.dispose();
        }
        return body;
    }
}
