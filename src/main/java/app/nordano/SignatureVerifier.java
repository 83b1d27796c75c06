package app.nordano;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks Base64 RSA keys and SHA1withRSA signatures.
 */
public class SignatureVerifier {

	/**
	 * Generates a PublicKey instance from a string containing the Base64-encoded public key.
	 * 
	 * @param encodedPublicKey Base64-encoded public key
	 * @throws IOException if encodedPublicKey is invalid.
	 */

	public static PublicKey parsePublicKey(String encodedPublicKey) throws IOException {
		try {
			// Base64.decode throws IllegalArgumentException on bad input; this method does not
			// catch it.
			byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
		} catch (NoSuchAlgorithmException e) {
			// The RSA algorithm failing is treated as an environment error rather than bad input.
			throw new RuntimeException(e);
		} catch (InvalidKeySpecException e) {
			String msg = "Invalid key specification: " + e;
			throw new IOException(msg);
		}
	}

	/**
	 * Verifies the Base64-encoded signature of the data. Returns true if the data is correctly signed.
	 * 
	 * @param publicKey Public key to verify with
	 * @param signedData Signed data
	 * @param signature Base64-encoded signature
	 * @return True if the data and signature match
	 */
	public static boolean verifySignature(PublicKey publicKey, String signedData, String signature) {
		byte[] signatureBytes;
		try {
			// Signature text that cannot be decoded counts as a failed check, not as an error.
			signatureBytes = Base64.decode(signature, Base64.DEFAULT);
		} catch (IllegalArgumentException e) {
			return false;
		}
		try {
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(publicKey);
			// Hashes the bytes of the text in the platform's default charset, so the signer must
			// have used the same encoding.
			sig.update(signedData.getBytes());
			if (!sig.verify(signatureBytes)) {
				return false;
			}
			return true;
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} catch (InvalidKeyException e) {
			return false;
		} catch (SignatureException e) {
			return false;
		}
	}

	public static boolean verifyLicense(String _publicKey, String _signedData,
			String _signature) throws IOException {

		// If any argument is empty, the method returns false before any parsing.
		if (TextUtils.isEmpty(_signedData) || TextUtils.isEmpty(_publicKey)
				|| TextUtils.isEmpty(_signature)) {
			return false;
		}

		PublicKey key = parsePublicKey(_publicKey);

		if (SignatureVerifier.verifySignature(key, _signedData, _signature)) {
			return true;
		} else {
			return false;
		}
	}
}
