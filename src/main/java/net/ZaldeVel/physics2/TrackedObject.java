package net.ZaldeVel.physics2;

/**
 * A body or shape that the contact solver tracks. ContactSolver.addContact registers it under
 * each of BoxShape, ContactSphere, RopeOwnerInner and PolyShape it implements.
 */
public interface TrackedObject {
}
