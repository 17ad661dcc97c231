// Stand-in for Firebase's data transport TransportFactory (shrunk name).
package P1;

/** Makes transports. */
public interface e_2 {
}
