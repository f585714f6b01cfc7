/*
 * Converts a server user record into the app's user model, turning raw strings into enums, a
 * numeric brand code, region and unit lookups, and nested payment, address and linked
 * tailor-seller objects. All conversion happens in the constructor, which reads the response once
 * and calls the two parse helpers. A linked tailor seller is built by the same constructor,
 * recursively. Fields stay public and mutable afterwards. AmbassadorStatus pairs each level with
 * an icon and a string resource for display.
 */
package com.beltarex.albini.config;

import com.beltarex.albini.http.models.UserResponse;
import com.beltarex.fabricbutler.R;

import java.util.ArrayList;
import java.util.List;

public class User {

    public User(UserResponse.User user) {

        String id = user.id;
        authToken = user.authToken;
        name = user.name;
        surname = user.surname;
        businessName = user.businessName;
        ambassadorStatus = parseAmbassadorStatus(user.crmStatus);

        phone = user.phone;
        address = user.address;
        showPrices = user.showPrices;
        showPricesTailor = user.showPricesTailor;
        showAccessoriesSeller = user.showAccessoriesSeller;
        showAccessoriesFinalConsumer = user.showAccessoriesFinalConsumer;
        sendNewsletter = user.sendNewsletter;
        email = user.email;
        facebookToken = user.facebookToken;

        // userType is set before the consumerCode branch below because that branch reads it.
        userType = parseUserType(user.userType);

        // brandCode keeps its default of 3 when the response has none; otherwise the string is
        // parsed, so "12" gives 12, and a non-numeric value throws NumberFormatException out of
        // the constructor.
        if (user.brandCode != null)
            brandCode = Integer.parseInt(user.brandCode);

        packagingType = user.packagingType;
        cutType = user.cutType;

        tailorRecommendsText = user.tailorRecommendsText;
        tailorRecommendsImage = user.tailorRecommendsImage;
        // The consumer code comes from a different response field for each role; a CUSTOMER gets
        // neither and keeps null.
        if (userType == UserType.SELLER)
            consumerCode = user.consumerCodeFromSeller;
        else if (userType == UserType.TAILOR)
            consumerCode = user.consumerCodeFromTailor;
        sellerCodeFromTailor = user.sellerCodeFromTailor;

        // The tailor seller is kept only when both the code and the nested user are present; if
        // either is missing, both fields stay null. The nested User goes through this same
        // constructor, so its own tailorSeller is filled in by the same rule.
        if (user.tailorSellerCode != null && user.tailorSeller != null) {
            tailorSellerCode = user.tailorSellerCode;
            tailorSeller = new User(user.tailorSeller);
        }

        if (user.paymentInfo != null) {
            paymentInfo = new PaymentInfo(user.paymentInfo);
        }

        // Always a list, and empty when the response has no addresses, so readers need not check
        // for null.
        shippingAddresses = new ArrayList<>();
        if (user.shippingAddresses != null) {
            for (UserResponse.User.Address addressResponse : user.shippingAddresses) {
                shippingAddresses.add(new Address(addressResponse));
            }
        }

        bespokeProfileUrl = user.bespokeProfileUrl;

        // updateUser later calls company.getCode(), so it relies on this lookup producing a
        // non-null region.
        company = RegionLookupKt.regionFromCode(user.ditta);
        unitOfMeasure = UnitOfMeasureLookupKt.unitOfMeasureFromCode(user.fabricUnitOfMeasure);
    }

    /**
     * Matches the exact lowercase CRM labels. Null is replaced by an empty string so the switch
     * cannot throw, and any other label, such as "Member" with a capital, falls back to NEW.
     */
    private AmbassadorStatus parseAmbassadorStatus(String crmStatus) {
        if (crmStatus == null) {
            crmStatus = "";
        }

        switch (crmStatus) {
            case "new":
                return AmbassadorStatus.NEW;
            case "member":
                return AmbassadorStatus.MEMBER;
            case "ambassador":
                return AmbassadorStatus.AMBASSADOR;
            case "premium ambassador":
                return AmbassadorStatus.AMBASSADOR_PREMIUM;
            case "master ambassador":
                return AmbassadorStatus.AMBASSADOR_MASTER;
            default:
                return AmbassadorStatus.NEW;
        }

    }

    /**
     * "final_consumer" and every unmatched value map to CUSTOMER. The argument must not be null,
     * because a switch on a null String throws NullPointerException; unlike crmStatus, it is not
     * guarded first.
     */
    private UserType parseUserType(String userType) {
        switch (userType) {
            case "seller":
                return UserType.SELLER;
            case "tailor":
                return UserType.TAILOR;
            case "final_consumer":
            default:
                return UserType.CUSTOMER;
        }
    }

    public String authToken;

    public String name;
    public String surname;
    public String businessName;
    public AmbassadorStatus ambassadorStatus;

    public String phone;
    public String email;

    public String address;

    public boolean showPrices;
    public boolean showPricesTailor;
    public boolean showAccessoriesSeller;
    public boolean showAccessoriesFinalConsumer;
    public UnitOfMeasure unitOfMeasure;

    public boolean sendNewsletter;

    /**
     * This value survives only when the response omits brandCode.
     */
    public int brandCode = 3;

    public UserType userType;
    public enum UserType {
        CUSTOMER,
        SELLER,
        TAILOR,
    }
    public String packagingType;
    public String cutType;

    public String tailorRecommendsText;
    public String tailorRecommendsImage;

    public String consumerCode;
    public String sellerCodeFromTailor;

    public String tailorSellerCode;
    public User tailorSeller;
    public String facebookToken;

    public PaymentInfo paymentInfo;

    public static class PaymentInfo {
        public int id;
        public String code;
        public String description;

        /**
         * The constructor is package-private; here the User constructor calls it only when the
         * response carries payment data.
         */
        PaymentInfo(UserResponse.User.Payement payement) {
            id = payement.id;
            code = payement.code;
            description = payement.description;
        }
    }

    public List<Address> shippingAddresses;

    public static class Address {
        public int id;
        public String businessName;
        public String address;
        public String zipCode;
        public String city;
        public boolean selected;

        /**
         * selected copies the server's flag for this address rather than computing one locally.
         */
        Address(UserResponse.User.Address addressResponse) {
            id = addressResponse.id;
            businessName = addressResponse.businessName;
            address = addressResponse.address;
            zipCode = addressResponse.zipCode;
            city = addressResponse.city;
            selected = addressResponse.selected;
        }
    }
    public String bespokeProfileUrl;

    public Region company;

    /**
     * Each level carries a drawable id and a string id, fixed when the enum is created, so views
     * can show the status without a lookup table.
     */
    public enum AmbassadorStatus {
        NEW(R.drawable.ic_ambassador_new, R.string.ambassador_status_new),
        MEMBER(R.drawable.ic_ambassador_member, R.string.ambassador_status_member),
        AMBASSADOR(R.drawable.ic_ambassador_ambassador, R.string.ambassador_status_ambassador),
        AMBASSADOR_PREMIUM(R.drawable.ic_ambassador_premium, R.string.ambassador_status_premium),
        AMBASSADOR_MASTER(R.drawable.ic_ambassador_master, R.string.ambassador_status_master);

        AmbassadorStatus(int iconId, int stringId) {
            this.iconId = iconId;
            this.stringId = stringId;
        }

        public final int iconId;
        public final int stringId;
    }
}
