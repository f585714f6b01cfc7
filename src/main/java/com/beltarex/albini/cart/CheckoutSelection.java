/*
 * Mutable pair of the chosen packaging option and address, carried by
 * CartRepository.checkoutRelay.
 */
package com.beltarex.albini.cart;

import com.beltarex.albini.config.PackagingOption;
import com.beltarex.albini.config.User;

public class CheckoutSelection {
    public PackagingOption selectedOption;
    public User.Address selectedAddress;
}
