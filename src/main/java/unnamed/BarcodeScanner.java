/*
 * Runs barcode detection on a frame through a BarhopperV2 detector and converts each detected
 * Barcode into a zzq object with nested value objects. The detector lives in a field that zzc
 * creates and zzd closes, so zzc must run before zzb, whose checkNotNull calls throw while the
 * field is null. zzb picks the input type from frameMetadata.zzb(): a Bitmap, a ByteBuffer sent
 * through recognize2, or the first plane of an Image. After detection it rotates the corner points
 * into the upright frame, then copies each optional payload into its counterpart, leaving absent
 * ones null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import android.os.Build;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaa;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzak;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zze;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzg;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzs;
import com.google.android.libraries.barhopper.Barcode;
import com.google.android.libraries.barhopper.BarhopperV2;
import com.google.android.libraries.barhopper.RecognitionOptions;
import com.google.mlkit.vision.common.internal.ImageUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class BarcodeScanner extends zzaa {

    /**
     * Shared by every recognize call; only its barcode formats are set, once, in the constructor.
     */
    public final RecognitionOptions options = new RecognitionOptions();
    /**
     * Null until zzc runs and null again after zzd.
     */
    @Nullable
    public BarhopperV2 detector;

    /**
     * Only the formats from the parcel's zza() are copied into options; no detector is built here.
     */
    public BarcodeScanner(Context context, zzs optionsParcel) {
        options.setBarcodeFormats(optionsParcel.zza());
    }

    /**
     * Uses the detector's cheapest overload for the buffer's layout, passing frameMetadata.zzd()
     * and zza() unchanged as the first two arguments.
     */
    public final Barcode[] recognize2(ByteBuffer data, zzak frameMetadata) {
        BarhopperV2 v = Preconditions.checkNotNull(detector);
        Preconditions.checkNotNull(data);
        // Direct buffers go to the native overload without any copy.
        if (data.isDirect()) {
            return v.recognize(frameMetadata.zzd(), frameMetadata.zza(), data, options);
        }
        // A heap buffer whose data starts at array index 0 hands over its whole backing array.
        if (data.hasArray() && data.arrayOffset() == 0) {
            return v.recognize(frameMetadata.zzd(), frameMetadata.zza(), data.array(), options);
        }
        // Any other buffer has its remaining bytes copied out; data.get advances the buffer's
        // position to its limit.
        byte[] imageData = new byte[data.remaining()];
        data.get(imageData);
        return v.recognize(frameMetadata.zzd(), frameMetadata.zza(), imageData, options);
    }

    @Override
    public final List<zzq> zzb(IObjectWrapper wrappedObject, zzak frameMetadata)
    {
        Barcode[] barcodes;

        // The format code decides how the wrapped object is unwrapped; any code not listed below
        // throws IllegalArgumentException.
        switch(frameMetadata.zzb())
        {
            // A value of -1 means the wrapped object is a Bitmap, passed straight to the detector.
            case -1:
                barcodes = Preconditions.checkNotNull(detector).recognize((Bitmap) ObjectWrapper.unwrap(wrappedObject), options);
                break;

            case 17:
            case 842094169:
                barcodes = recognize2((ByteBuffer) ObjectWrapper.unwrap(wrappedObject), frameMetadata);
                break;

            // Only the first plane's buffer of the Image is scanned.
            case 35:
                // Below KITKAT there is no break, so control falls into default and the format is
                // rejected.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    barcodes = recognize2(Preconditions.checkNotNull((Image) ObjectWrapper.unwrap(wrappedObject)).getPlanes()[0].getBuffer(), frameMetadata);
                    break;
                }
            default:
                throw new IllegalArgumentException("Unsupported image format: " + frameMetadata.zzb());
        }

        List<zzq> list = new ArrayList<>();

        // May return null, in which case every corner point keeps the coordinates the detector
        // gave.
        Matrix mapper = ImageUtils.getInstance().getUprightRotationMatrix(frameMetadata.zzd(), frameMetadata.zza(), frameMetadata.zzc());

        for (Barcode barcode : barcodes)
        {
            // Map the corner points into the upright frame; the rotation also shifts which point comes first.
            if(barcode.cornerPoints != null && mapper != null)
            {
                // Eight floats hold the x,y pairs of four corners side by side, as mapPoints
                // expects.
                float[] mapped = new float[8];
                for (int i = 0; i < barcode.cornerPoints.length; i++) {
                    mapped[i*2] = barcode.cornerPoints[i].x;
                    mapped[i*2+1] = barcode.cornerPoints[i].y;
                }

                // Transforms the pairs in place, so mapped now holds upright coordinates.
                mapper.mapPoints(mapped);

                int rotate = frameMetadata.zzc();
                for (int i = 0; i < barcode.cornerPoints.length; i++) {
                    // Each mapped point is written back shifted by the zzc() value modulo the
                    // point count; with four points and a value of 1, point 0 lands at index 1 and
                    // point 3 wraps to index 0. The int cast truncates, so 12.7 becomes 12.
                    barcode.cornerPoints[(i + rotate) % barcode.cornerPoints.length].x = (int) mapped[i*2];
                    barcode.cornerPoints[(i + rotate) % barcode.cornerPoints.length].y = (int) mapped[i*2+1];
                }
            }

            // Each payload below is converted only when the detector filled it; otherwise the zzq
            // field gets null.
            zzj email = null;
            if (barcode.email != null) {
                email = new zzj(barcode.email.type, barcode.email.address, barcode.email.subject, barcode.email.body);
            }

            zzm phone = null;
            if (barcode.phone != null) {
                phone = new zzm(barcode.phone.type, barcode.phone.number);
            }

            zzn sms = null;
            if (barcode.sms != null) {
                sms = new zzn(barcode.sms.message, barcode.sms.phoneNumber);
            }

            zzp wifi = null;
            if (barcode.wifi != null) {
                wifi = new zzp(barcode.wifi.ssid, barcode.wifi.password, barcode.wifi.encryptionType);
            }

            zzo url = null;
            if (barcode.url != null) {
                url = new zzo(barcode.url.title, barcode.url.url);
            }

            zzk location = null;
            if (barcode.geoPoint != null) {
                location = new zzk(barcode.geoPoint.lat, barcode.geoPoint.lng);
            }

            zzg calendarEvent = null;
            if (barcode.calendarEvent != null) {
                calendarEvent = new zzg(barcode.calendarEvent.summary, barcode.calendarEvent.description,
                        barcode.calendarEvent.location, barcode.calendarEvent.organizer,
                        barcode.calendarEvent.status, convertCalendarDateTime(barcode.calendarEvent.start),
                        convertCalendarDateTime(barcode.calendarEvent.end));
            }

            zzh contacts = null;
            if (barcode.contactInfo != null)
            {
                zzl name = null;
                if (barcode.contactInfo.name != null)
                {
                    name = new zzl(
                            barcode.contactInfo.name.formattedName,
                            barcode.contactInfo.name.pronunciation,
                            barcode.contactInfo.name.prefix,
                            barcode.contactInfo.name.first,
                            barcode.contactInfo.name.middle,
                            barcode.contactInfo.name.last,
                            barcode.contactInfo.name.suffix
                    );
                }

                // Null phone, email and address arrays stay null, while empty ones become empty
                // arrays of the same length.
                zzm[] phones = null;
                if (barcode.contactInfo.phones != null)
                {
                    phones = new zzm[barcode.contactInfo.phones.length];
                    for (int i = 0; i < barcode.contactInfo.phones.length; i++) {
                        phones[i] = new zzm(barcode.contactInfo.phones[i].type, barcode.contactInfo.phones[i].number);
                    }
                }

                zzj[] emails = null;
                if (barcode.contactInfo.emails != null)
                {
                    emails = new zzj[barcode.contactInfo.emails.length];
                    for (int i = 0; i < barcode.contactInfo.emails.length; i++) {
                        emails[i] = new zzj(barcode.contactInfo.emails[i].type, barcode.contactInfo.emails[i].address, barcode.contactInfo.emails[i].subject, barcode.contactInfo.emails[i].body);
                    }
                }

                // The URL array is handed on as the same reference, not copied.
                String[] urls = barcode.contactInfo.urls;

                zze[] addresses = null;
                if (barcode.contactInfo.addresses != null)
                {
                    addresses = new zze[barcode.contactInfo.addresses.length];
                    for (int i = 0; i < barcode.contactInfo.addresses.length; i++) {
                        addresses[i] = new zze(barcode.contactInfo.addresses[i].type, barcode.contactInfo.addresses[i].addressLines);
                    }
                }

                contacts = new zzh(name, barcode.contactInfo.organization, barcode.contactInfo.title, phones, emails, urls, addresses);
            }

            zzi identity = null;
            if (barcode.driverLicense != null) {
                identity = new zzi(barcode.driverLicense.documentType,
                        barcode.driverLicense.firstName,
                        barcode.driverLicense.middleName,
                        barcode.driverLicense.lastName,
                        barcode.driverLicense.gender,
                        barcode.driverLicense.addressStreet,
                        barcode.driverLicense.addressCity,
                        barcode.driverLicense.addressState,
                        barcode.driverLicense.addressZip,
                        barcode.driverLicense.licenseNumber,
                        barcode.driverLicense.issueDate,
                        barcode.driverLicense.expiryDate,
                        barcode.driverLicense.birthDate,
                        barcode.driverLicense.issuingCountry);
            }

            // Carries the corner points after the in-place rotation above, since cornerPoints was
            // modified directly.
            zzq barcodeParcel = new zzq(barcode.format, barcode.displayValue, barcode.rawValue,
                    barcode.rawBytes, barcode.cornerPoints, barcode.valueFormat, email, phone, sms,
                    wifi, url, location, calendarEvent, contacts, identity);

            list.add(barcodeParcel);
        }

        return list;
    }

    @Nullable
    public static zzf convertCalendarDateTime(@Nullable Barcode.CalendarDateTime dateTime) {
        // Start and end of an event may each be missing, so null in gives null out.
        if (dateTime == null) {
            return null;
        }
        return new zzf(dateTime.year, dateTime.month, dateTime.day, dateTime.hours,
                dateTime.minutes, dateTime.seconds, dateTime.isUtc, dateTime.rawValue);
    }

    @Override
    public final void zzc() {
        // Calling zzc again while a detector exists keeps the existing one rather than creating a
        // second.
        if (detector != null)
        {
            return;
        }
        detector = new BarhopperV2();
        detector.create();
    }

    @Override
    public final void zzd() {
        if (detector == null)
        {
            return;
        }

        // Closing and then clearing the field lets a later zzc build a fresh detector; calling zzd
        // twice is a no-op.
        detector.close();
        detector = null;
    }
}
