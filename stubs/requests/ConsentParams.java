// Stand-in for the consent SDK's (UMP) ConsentRequestParameters.
package requests;

public final class ConsentParams {
}
