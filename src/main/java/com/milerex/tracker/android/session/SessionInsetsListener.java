/*
 * Serves two separate callbacks. As a window insets listener, its kind selects the padding for the
 * session confirmation screen (0) or for the web view (any other value). As a Tink key parser, it
 * turns a serialized AES-SIV key proto into a key object after checking the type URL, version, key
 * size and output prefix type.
 */
package com.milerex.tracker.android.session;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milerex.tracker.android.utils.SattvaWebView;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Map;

public final class SessionInsetsListener implements OnApplyWindowInsetsListener, te.e_2.a_2 {
    public final int kind;

    public SessionInsetsListener(int kind) {
        this.kind = kind;
    }

    // Parses a serialized AES-SIV key into a key object.
    @Override
    public me.e_2 a(te.v_2 serialization) throws GeneralSecurityException {
        // Rejects any serialization whose type URL is not the AES-SIV key type, so protos of
        // another key type never reach the parser below.
        if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesSivParameters.parseParameters");
        }
        try {
            if (false) {
                throw (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException) null;
            }
            ye.p_2 keyProto = ye.p_2.B(serialization.c, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.a());
            // Only version 0 protos are accepted; any other version throws before the key bytes
            // are read.
            if (keyProto.z() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            int size = keyProto.y().size();
            // The byte length becomes the key size in the parameters. For example, a 64-byte key
            // passes, while a 16-byte key throws InvalidAlgorithmParameterException.
            if (size != 32 && size != 48 && size != 64) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported",
                        Integer.valueOf(size)));
            }
            ye.i0_2 outputPrefixType = serialization.e;
            Map<ye.i0_2, re.d_2.a_2> variants = re.e_2.f;
            // The output prefix type must appear in the variant table; unmapped values throw with
            // their numeric code, and a mapping to null is rejected separately below.
            if (!variants.containsKey(outputPrefixType)) {
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
            }
            re.d_2.a_2 variant = variants.get(outputPrefixType);
            if (variant == null) {
                throw new GeneralSecurityException("Variant is not set");
            }
            re.d_2 parameters = new re.d_2(size, variant);
            // The builder receives the parameters, the key bytes wrapped by af.b_2 and
            // serialization.f before a() builds the key.
            re.a_2.a_3 builder = new re.a_2.a_3();
            builder.b = null;
            builder.c = null;
            builder.a = parameters;
            byte[] keyBytes = keyProto.y().m();
            builder.b = new af.b_2(af.a_2.a(keyBytes));
            builder.c = serialization.f;
            return builder.a();
        } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing AesSivKey failed");
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Kind 0 applies system bar padding on the confirmation screen; every other kind delegates
        // to SattvaWebView.
        switch (this.kind) {
            case 0:
                return SessionConfirmationActivity.applySystemBarsPadding(view, windowInsetsCompat);
            default:
                return SattvaWebView.applyWindowInsets(view, windowInsetsCompat);
        }
    }
}
