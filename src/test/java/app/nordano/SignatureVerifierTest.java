/*
 * Checks SignatureVerifier against a fresh RSA key: only the exact signed text passes, bad
 * signatures give false, and a malformed key throws IOException.
 */
package app.nordano;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.junit.Test;

public class SignatureVerifierTest {

	@Test
	public void onlyTheSignedDataWithItsSignatureVerifies() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		KeyPair pair = generator.generateKeyPair();
		// Signs with SHA1withRSA, so the verifier has to use the same algorithm for the first
		// assertion to pass.
		Signature signer = Signature.getInstance("SHA1withRSA");
		signer.initSign(pair.getPrivate());
		signer.update("order 42".getBytes());
		String signature = Base64.getEncoder().encodeToString(signer.sign());
		// Passes the X.509 encoding of the public key as Base64, the form that verifyLicense
		// parses.
		String key = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());

		assertTrue(SignatureVerifier.verifyLicense(key, "order 42", signature));
		// Changing one character of the data fails verification.
		assertFalse(SignatureVerifier.verifyLicense(key, "order 43", signature));
		// An empty signature gives false rather than an exception.
		assertFalse(SignatureVerifier.verifyLicense(key, "order 42", ""));
		// A signature that is not Base64 gives false rather than an exception.
		assertFalse(SignatureVerifier.verifySignature(pair.getPublic(), "order 42", "!not base64!"));
	}

	@Test(expected = IOException.class)
	public void aMalformedKeyIsAnIOException() throws Exception {
		// These bytes are valid Base64 but not a key, so parsing fails.
		SignatureVerifier.parsePublicKey(Base64.getEncoder().encodeToString("not a key".getBytes()));
	}
}
