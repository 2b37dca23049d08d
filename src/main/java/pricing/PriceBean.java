package pricing;

/**
 * The vm variable of price_item_binding_layout. Its binding only stores it and reads none of
 * its members.
 */
public class PriceBean {
}
