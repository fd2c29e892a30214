/*
 * Empty marker interface implemented by QuateLioBEAN.
 */
package QuateLio;

public interface QuateLioBEAN_INTERFACE {
	
}
