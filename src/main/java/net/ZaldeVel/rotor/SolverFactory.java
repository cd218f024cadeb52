package net.ZaldeVel.rotor;

import java.util.Vector;

import net.ZaldeVel.physics.AbstractBody;
import net.ZaldeVel.physics.Solver;

/**
 * Builds the contact generator of a body from its hull points and their extents.
 */
public final class SolverFactory {

    private SolverFactory() {
    }

    public static Solver a(AbstractBody body, Vector hull, float minX, float maxX, float minY, float maxY, float minZ, float maxZ) {
        return new Solver(body, hull, minX, maxX, minY, maxY, minZ, maxZ);
    }
}
