flame
